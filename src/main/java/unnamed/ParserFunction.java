/*
 * A Kotlin function whose code selects either a decimal-digit test on a Character or returning its
 * argument unchanged.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonParser;

import kotlin.jvm.functions.Function1;

public final class ParserFunction implements Function1 {
    public final int kind;

    public ParserFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                char charValue = ((Character) obj).charValue();
                // ':' directly follows '9', so only '0' through '9' pass.
                return Boolean.valueOf('0' <= charValue && charValue < ':');
            default:
                JsonValue jsonValue = JsonParser.a;
                return obj;
        }
    }
}
