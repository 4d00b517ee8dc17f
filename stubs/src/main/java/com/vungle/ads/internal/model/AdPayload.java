// Stand-in for the app-supplied com.vungle.ads ad SDK: only what the bridge calls.
package com.vungle.ads.internal.model;

public class AdPayload {
    private final AdUnit adUnit;

    public AdPayload(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public AdUnit adUnit() {
        return adUnit;
    }

    public static class AdUnit {
        private final String campaign;
        private final TemplateSettings templateSettings;

        public AdUnit(String campaign, TemplateSettings templateSettings) {
            this.campaign = campaign;
            this.templateSettings = templateSettings;
        }

        public String getCampaign() {
            return campaign;
        }

        public TemplateSettings getTemplateSettings() {
            return templateSettings;
        }
    }

    public static class CacheableReplacement {
        private final String url;

        public CacheableReplacement(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class TemplateSettings {
    }
}
