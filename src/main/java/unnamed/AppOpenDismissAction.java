/*
 * Zero-argument callback: when invoked, it detaches the app-open adapter's dismiss listener and
 * then moves the main activity to its main screen.
 */
package unnamed;

import com.lorvivia.lorvivia_parallax.ads.appopen.AdAppOpenAdapter;
import com.lorvivia.lorvivia_parallax.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenDismissAction implements Function0 {
    public final AdAppOpenAdapter adAppOpenAdapter;
    public final MainActivity mainActivity;

    /**
     * Both references are held strongly until this callback is dropped, so the adapter and
     * activity stay reachable at least that long.
     */
    public AppOpenDismissAction(AdAppOpenAdapter adAppOpenAdapter, MainActivity mainActivity) {
        this.adAppOpenAdapter = adAppOpenAdapter;
        this.mainActivity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Detaches the dismiss listener before the home pager opens, then returns Unit as Function0 requires.
        this.adAppOpenAdapter.removeOnDismissedListener();
        this.mainActivity.toMainScreen();
        return Unit.INSTANCE;
    }
}
