// Stand-in for the ad SDK's ad request: holds what the builder was given.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    public String codeId;
    public boolean supportDeepLink;
    public int adCount = 1;
    public float expressWidth;
    public float expressHeight;
    public TTAdLoadType loadType;

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.loadType = type;
            return this;
        }

        /**
         * Hands back the same slot on every call, so setters called after build() change an AdSlot
         * already built; the SDK's build() makes a new AdSlot each time.
         */
        public AdSlot build() {
            return slot;
        }
    }
}
