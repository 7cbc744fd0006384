/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.core;

import com.elravo.plugin.api.report.SplitUpdateReporter;

public class SplitConfiguration {

    final SplitUpdateReporter updateReporter;
    final int splitLoadMode;
    final boolean verifySignature;

    private SplitConfiguration(Builder builder) {
        this.updateReporter = builder.updateReporter;
        this.splitLoadMode = builder.splitLoadMode;
        this.verifySignature = builder.verifySignature;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SplitUpdateReporter updateReporter;
        private int splitLoadMode;
        private boolean verifySignature = true;

        public Builder updateReporter(SplitUpdateReporter reporter) {
            this.updateReporter = reporter;
            return this;
        }

        public Builder splitLoadMode(int mode) {
            this.splitLoadMode = mode;
            return this;
        }

        public Builder verifySignature(boolean verify) {
            this.verifySignature = verify;
            return this;
        }

        public SplitConfiguration build() {
            return new SplitConfiguration(this);
        }
    }
}
