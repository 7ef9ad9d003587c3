/*
 * A Function0 whose kind field picks the action. Kind 0 treats inner as an Engine, fires its
 * onLoad callback when one is set, and returns Unit. Any other kind treats inner as a CharSequence
 * and returns a fresh char iterator over it.
 */
package unnamed;

import com.lorvivia.lorvivia_parallax.parallax.lib.engine.Engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DispatchFunction implements Function0 {
    public final int kind;
    public final Object inner;

    public DispatchFunction(Object inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Engine engine = (Engine) inner;
                Function0<Unit> onLoad = engine.getOnLoad();
                if (onLoad != null) {
                    onLoad.invoke();
                }
                return Unit.INSTANCE;
            default:
                return StringsKt.iterator((CharSequence) inner);
        }
    }
}
