package unnamed;

import ai.metaverse.epsonprinter.base_lib.management.CamScanButton;
import java.util.Locale;

public final class CamScanActionEvent extends AnalyticsEvent {
    public CamScanActionEvent(CamScanButton buttonName) {
        // toLowerCase(Locale.ROOT) is locale-independent, so MY_BUTTON is sent as "my_button".
        super("cam_scan_action", hm2.f(o15.a("button_name", buttonName.name().toLowerCase(Locale.ROOT))), null, null, null, null, null, null, null, 508, null);
    }

}
