/*
 * Adds six polymorphic JSON adapter factories to the Moshi builder it receives, so that ad
 * options, ad network configs, raw ad network configs, waterfall responses, impression reports and
 * reports are read and written by a label field instead of one fixed class. Each factory is made
 * by PolymorphicFactories.o for a base type and a label key, gets its subtype and label pairs, and
 * is then added to the builder in the order shown. MediatorInitializer.preInitialize calls
 * INSTANCE.invoke while it rebuilds the shared Moshi instance.
 */
package ir.tapsell.mediation;

import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.adnetwork.AdOptions$Native;
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig;
import ir.tapsell.mediation.network.model.WaterfallResponse;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.Report$Impression$Clicked;
import ir.tapsell.mediation.report.Report$Impression$Closed;
import ir.tapsell.mediation.report.Report$Impression$Failed;
import ir.tapsell.mediation.report.Report$Impression$Initial;
import ir.tapsell.mediation.report.Report$Impression$Rewarded;
import ir.tapsell.mediation.report.Report$Impression$Verified;

import unnamed.BaseAdOptions;
import unnamed.ImpressionReport;
import unnamed.SimpleAdOptions;
import unnamed.UnitValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.PolymorphicJsonAdapterFactory;
import unnamed.MoshiBuilder;
import unnamed.Diagnostics;
import unnamed.PolymorphicFactories;

/**
 * Registers the polymorphic JSON adapters of the mediation models on a Moshi builder.
 */
public final class JsonSubtypeRegistrar extends Lambda implements Function1 {
    /**
     * Single shared instance; arity 1 tells the Kotlin Lambda base that invoke takes one argument,
     * the builder.
     */
    public static final JsonSubtypeRegistrar INSTANCE = new JsonSubtypeRegistrar(1);

    @Override
    public final Object invoke(Object o) {
        MoshiBuilder builder = (MoshiBuilder) o;
        // Fails with a NullPointerException at once if no builder was passed, before any factory
        // is built.
        builder.getClass();
        // Ad options are labelled by their "jsonType" field; the plain kinds are registered with c
        // using SimpleAdOptions constants, while native options use b with the AdOptions$Native
        // class.
        PolymorphicJsonAdapterFactory adOptionsFactory = PolymorphicFactories.o(BaseAdOptions.class, "jsonType");
        adOptionsFactory.c(SimpleAdOptions.rewarded, "REWARDED");
        adOptionsFactory.c(SimpleAdOptions.interstitial, "INTERSTITIAL");
        adOptionsFactory.c(SimpleAdOptions.appOpen, "APP_OPEN");
        adOptionsFactory.c(SimpleAdOptions.banner, "BANNER");
        adOptionsFactory.b(AdOptions$Native.class, "NATIVE");
        adOptionsFactory.c(SimpleAdOptions.preRoll, "PRE_ROLL");
        SimpleAdOptions defaultOptions = SimpleAdOptions.defaultOptions;
        // SimpleAdOptions.defaultOptions becomes the default value only if it is not already among
        // the factory's registered instances; if it is, none of the six factories is added and
        // control goes to the "Subtypes and labels must be unique." error.
        if (!adOptionsFactory.instances.containsValue(defaultOptions)) {
            adOptionsFactory.defaultValue = defaultOptions;
            builder.add(adOptionsFactory);
            // Ad network configs and their raw form use the same "jsonType" key and the same six
            // labels, one subtype per ad kind.
            PolymorphicJsonAdapterFactory adConfigFactory = PolymorphicFactories.o(AdNetworkAdConfig.class, "jsonType");
            adConfigFactory.b(AdNetworkAdConfig.Rewarded.class, "REWARDED");
            adConfigFactory.b(AdNetworkAdConfig.Interstitial.class, "INTERSTITIAL");
            adConfigFactory.b(AdNetworkAdConfig.AppOpen.class, "APP_OPEN");
            adConfigFactory.b(AdNetworkAdConfig.Banner.class, "BANNER");
            adConfigFactory.b(AdNetworkAdConfig.Native.class, "NATIVE");
            adConfigFactory.b(AdNetworkAdConfig.PreRoll.class, "PRE_ROLL");
            builder.add(adConfigFactory);
            PolymorphicJsonAdapterFactory rawAdConfigFactory = PolymorphicFactories.o(RawAdNetworkAdConfig.class, "jsonType");
            rawAdConfigFactory.b(RawAdNetworkAdConfig.Rewarded.class, "REWARDED");
            rawAdConfigFactory.b(RawAdNetworkAdConfig.Interstitial.class, "INTERSTITIAL");
            rawAdConfigFactory.b(RawAdNetworkAdConfig.AppOpen.class, "APP_OPEN");
            rawAdConfigFactory.b(RawAdNetworkAdConfig.Banner.class, "BANNER");
            rawAdConfigFactory.b(RawAdNetworkAdConfig.Native.class, "NATIVE");
            rawAdConfigFactory.b(RawAdNetworkAdConfig.PreRoll.class, "PRE_ROLL");
            builder.add(rawAdConfigFactory);
            // Waterfall responses are told apart by "adType" and get five labels, with no APP_OPEN
            // entry.
            PolymorphicJsonAdapterFactory waterfallFactory = PolymorphicFactories.o(WaterfallResponse.class, "adType");
            waterfallFactory.b(WaterfallResponse.Rewarded.class, "REWARDED");
            waterfallFactory.b(WaterfallResponse.Interstitial.class, "INTERSTITIAL");
            waterfallFactory.b(WaterfallResponse.Banner.class, "BANNER");
            waterfallFactory.b(WaterfallResponse.Native.class, "NATIVE");
            waterfallFactory.b(WaterfallResponse.PreRoll.class, "PRE_ROLL");
            builder.add(waterfallFactory);
            // Impression reports are labelled by "state"; ImpressionReport is also the IMPRESSION
            // subtype of Report below, so an impression report is chosen first by "type" and then
            // by "state".
            PolymorphicJsonAdapterFactory impressionFactory = PolymorphicFactories.o(ImpressionReport.class, "state");
            impressionFactory.b(Report$Impression$Initial.class, "INITIAL");
            impressionFactory.b(Report$Impression$Verified.class, "VERIFIED");
            impressionFactory.b(Report$Impression$Failed.class, "FAILED");
            impressionFactory.b(Report$Impression$Closed.class, "CLOSED");
            impressionFactory.b(Report$Impression$Clicked.class, "CLICKED");
            impressionFactory.b(Report$Impression$Rewarded.class, "REWARDED");
            builder.add(impressionFactory);
            PolymorphicJsonAdapterFactory reportFactory = PolymorphicFactories.o(Report.class, "type");
            reportFactory.b(Report.Fill.class, "FILL");
            reportFactory.b(Report.Refill.class, "REFILL");
            reportFactory.b(ImpressionReport.class, "IMPRESSION");
            reportFactory.b(Report.Revenue.class, "REVENUE");
            builder.add(reportFactory);
            // UnitValue.INSTANCE is returned only after all six factories have been added.
            return UnitValue.INSTANCE;
        }
        // Reached only when defaultOptions was already a registered instance.
        Diagnostics.throwIllegalArgumentMessage("Subtypes and labels must be unique.");
        return null;
    }

    /**
     * arity is the parameter count passed to the Lambda base; INSTANCE uses 1.
     */
    public JsonSubtypeRegistrar(int arity) {
        super(arity);
    }
}
