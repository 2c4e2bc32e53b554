package unnamed;

import ai.metaverse.epsonprinter.base_lib.management.CamScanButton;

public final class CamScanActionEvent extends AnalyticsEvent {
    public CamScanActionEvent(CamScanButton buttonName) {
        // toLowerCase() uses the default locale, so MY_BUTTON is sent as "my_button".
        super("cam_scan_action", hm2.f(o15.a("button_name", buttonName.name().toLowerCase())), null, null, null, null, null, null, null, 508, null);
    }

}
