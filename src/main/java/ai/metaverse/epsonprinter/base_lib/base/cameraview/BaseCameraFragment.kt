package ai.metaverse.epsonprinter.base_lib.base.cameraview
