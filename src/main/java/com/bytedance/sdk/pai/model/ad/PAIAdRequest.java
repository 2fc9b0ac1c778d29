/*
 * Bundles the inputs of one ad request: a request id, a uid, a query string and the slot, app and
 * user objects made by their own builders. A chained Builder collects the values, and build()
 * hands it to the constructor, which copies them into private fields that only getters expose, so
 * a built request has no setters.
 */
package com.bytedance.sdk.pai.model.ad;

public class PAIAdRequest {
    private String requestId;
    private String uid;
    private PAIAdSlot adslot;
    private String query;
    private PAIApp app;
    private PAIUser user;

    /**
     * Copies references, so the slot, app and user objects are shared with the builder and with
     * whoever passed them in.
     */
    public PAIAdRequest(Builder builder) {
        this.requestId = builder.requestId;
        this.uid = builder.uid;
        this.adslot = builder.adslot;
        this.query = builder.query;
        this.app = builder.app;
        this.user = builder.user;
    }

    public PAIAdSlot getAdslot() {
        return adslot;
    }

    public PAIApp getApp() {
        return app;
    }

    public String getQuery() {
        return query;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUid() {
        return uid;
    }

    public PAIUser getUser() {
        return user;
    }

    /**
     * Nothing is checked or defaulted: any setter left uncalled leaves its field null, and calling
     * a setter twice keeps the last value.
     */
    public static class Builder {
        private String requestId;
        private String uid;
        private PAIAdSlot adslot;
        private String query;
        private PAIApp app;
        private PAIUser user;

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder adslot(PAIAdSlot adslot) {
            this.adslot = adslot;
            return this;
        }

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public Builder app(PAIApp app) {
            this.app = app;
            return this;
        }

        public Builder user(PAIUser user) {
            this.user = user;
            return this;
        }

        public PAIAdRequest build() {
            return new PAIAdRequest(this);
        }
    }
}
