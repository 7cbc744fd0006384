package cn.zenbedex.android.shell.common;

/**
 * The messages argument checks fail with.
 */
public class ShellErrors {

    public enum Messages {
        EMPTY_ARGUMENT("argument is empty"),
        INVALID_ARGUMENT("argument is invalid");

        private final String message;

        Messages(String message) {
            this.message = message;
        }

        public String message() {
            return message;
        }
    }
}
