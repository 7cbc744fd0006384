package com.elravo.adn.huichuan.api;

import androidx.annotation.Nullable;

/**
 * What one Huichuan ad request asks for: the slot and how its ads are shown.
 */
public class AdSlot2 {

    @Nullable
    private String slotKey;
    @Nullable
    private String slotId;
    private boolean animationEnabled = true;

    private AdSlot2() {
    }

    @Nullable
    public String getSlotId() {
        return slotId;
    }

    /** The call-to-action of the reward banner may breathe. */
    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public static class Builder {
        private final AdSlot2 slot = new AdSlot2();

        public Builder setSlotKey(@Nullable String slotKey) {
            slot.slotKey = slotKey;
            return this;
        }

        public Builder setSlotId(@Nullable String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setAnimationEnabled(boolean enabled) {
            slot.animationEnabled = enabled;
            return this;
        }

        public AdSlot2 build() {
            return slot;
        }
    }
}
