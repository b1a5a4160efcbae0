// Stand-in for the Zendesk SDK's anonymous identity (com.zendesk:core, not served).
package zendesk.core;

public class AnonymousIdentity implements Identity {
    private final String nameIdentifier;

    AnonymousIdentity(String nameIdentifier) {
        this.nameIdentifier = nameIdentifier;
    }

    public static class Builder {
        private String nameIdentifier;

        public Builder withNameIdentifier(String nameIdentifier) {
            this.nameIdentifier = nameIdentifier;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(nameIdentifier);
        }
    }
}
