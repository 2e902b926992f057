/*
 * Models the failure outcomes of an API call as five small immutable value types behind one
 * interface, so callers can branch on the concrete type and still show a message through
 * getDisplayMessage. Each type keeps the message passed to its constructor. ResponseFailure and
 * ServerFailure also keep an int code, but only ResponseFailure exposes it through a getter.
 * Equality depends on the concrete type plus every stored field, so two failures of different
 * kinds are never equal even when their messages match. toString writes the kind name and its
 * fields, which is handy for logging.
 */
package id.evdabex.aca.common.utils.exception;

import java.util.Objects;

public interface ApiFailure {

    /**
     * Every implementation here returns the string given to its constructor, unchanged.
     */
    public String getDisplayMessage();

    /**
     * Failure kind with no code, carrying only a message.
     */
    public final class UnknownFailure implements ApiFailure{
        private final String displayMessage;

        public UnknownFailure(String displayMessage) {
            this.displayMessage = displayMessage;
        }

        @Override
        public String getDisplayMessage() {
            return displayMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so this instanceof test accepts exactly UnknownFailure instances
            // and keeps equals symmetric.
            if (!(o instanceof UnknownFailure)) {
                return false;
            }
            UnknownFailure other = (UnknownFailure) o;
            // Objects.equals lets two instances that both hold a null message compare as equal.
            return Objects.equals(displayMessage, other.displayMessage);
        }

        @Override
        public int hashCode() {
            // Uses the message's own hash, so two instances that equals treats as equal get the
            // same value.
            return displayMessage.hashCode();
        }

        @Override
        public String toString() {
            return "Unknown(displayMessage=" + displayMessage + ")";
        }
    }

    /**
     * Same shape as UnknownFailure; only the type and the toString label differ.
     */
    public final class UnauthenticatedFailure implements ApiFailure{
        private final String displayMessage;

        public UnauthenticatedFailure(String displayMessage) {
            this.displayMessage = displayMessage;
        }

        @Override
        public String getDisplayMessage() {
            return displayMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnauthenticatedFailure)) {
                return false;
            }
            UnauthenticatedFailure other = (UnauthenticatedFailure) o;
            return Objects.equals(displayMessage, other.displayMessage);
        }

        @Override
        public int hashCode() {
            return displayMessage.hashCode();
        }

        @Override
        public String toString() {
            return "Unauthenticated(displayMessage=" + displayMessage + ")";
        }
    }

    /**
     * Same shape as UnknownFailure, told apart by its type and its "Connection" label.
     */
    public final class ConnectionFailure implements ApiFailure{
        private final String displayMessage;

        public ConnectionFailure(String displayMessage) {
            this.displayMessage = displayMessage;
        }

        @Override
        public String getDisplayMessage() {
            return displayMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConnectionFailure)) {
                return false;
            }
            ConnectionFailure other = (ConnectionFailure) o;
            return Objects.equals(displayMessage, other.displayMessage);
        }

        @Override
        public int hashCode() {
            return displayMessage.hashCode();
        }

        @Override
        public String toString() {
            return "Connection(displayMessage=" + displayMessage + ")";
        }
    }

    /**
     * Adds an int code to the message; equals, hashCode and toString all take it into account.
     */
    public final class ResponseFailure implements ApiFailure{
        private final int code;
        private final String displayMessage;

        public ResponseFailure(int code, String displayMessage) {
            this.code = code;
            this.displayMessage = displayMessage;
        }

        @Override
        public String getDisplayMessage() {
            return displayMessage;
        }

        /**
         * Only this failure type makes its code readable; ServerFailure keeps its code private.
         */
        public final int getCode() {
            return code;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResponseFailure)) {
                return false;
            }
            ResponseFailure other = (ResponseFailure) o;
            // The int codes are compared first, so messages are compared only when the codes
            // already match.
            if (code != other.code) {
                return false;
            }
            return Objects.equals(displayMessage, other.displayMessage);
        }

        @Override
        public int hashCode() {
            // Mixes the code into the message hash; for example code 2 with message "a" (hash 97)
            // gives 2 * 31 + 97 = 159, and int overflow simply wraps.
            return code * 31 + displayMessage.hashCode();
        }

        @Override
        public String toString() {
            return "Response(code=" + code + ", displayMessage=" + displayMessage + ")";
        }
    }

    /**
     * Stores a code just like ResponseFailure, but with no getter; the code shows up only through
     * equals, hashCode and toString.
     */
    public final class ServerFailure implements ApiFailure{
        private final int code;
        private final String displayMessage;

        public ServerFailure(int code, String displayMessage) {
            this.code = code;
            this.displayMessage = displayMessage;
        }

        @Override
        public String getDisplayMessage() {
            return displayMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServerFailure)) {
                return false;
            }
            ServerFailure other = (ServerFailure) o;
            if (code != other.code) {
                return false;
            }
            return Objects.equals(displayMessage, other.displayMessage);
        }

        @Override
        public int hashCode() {
            return code * 31 + displayMessage.hashCode();
        }

        @Override
        public String toString() {
            return "Server(code=" + code + ", displayMessage=" + displayMessage + ")";
        }
    }
}
