/*
 * A text value type whose private constructor lets only nested classes extend it. Empty is a
 * single shared instance that returns an empty string, and it is reached through
 * Companion.getEmpty().
 */
package adapter;

public abstract class TextState {
    public static final Companion Companion = new Companion();

    public abstract String getText();

    private TextState() {
    }

    public static final class Empty extends TextState {
        public static final Empty instance = new Empty();

        @Override
        public String getText() {
            return "";
        }

        private Empty() {
            super();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Empty getEmpty() {
            return Empty.instance;
        }
    }
}
