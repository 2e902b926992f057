/*
 * Sends the expanded view of a rich push notification to a concrete builder chosen by the expanded
 * part's type string. It mirrors CollapsedTemplateBuilder and adds carousel and banner-with-text
 * cases. build returns false when the expanded part is absent, when the type has no case, or when
 * a timer type comes with a template that is not a TimerTemplate; otherwise it returns the chosen
 * builder's result. build declares JSONException, so callers must handle it.
 */
package app.template;

import model.SdkInstance;

import android.content.Context;

import notification.NotificationMetaData;

import org.json.JSONException;

import payload.ExpandedProperties;
import payload.ProgressProperties;
import payload.PushTemplate;
import payload.TimerTemplate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logger.Logger;

public final class ExpandedTemplateBuilder {
    private final Context context;
    private final PushTemplate template;
    private final NotificationMetaData metaData;
    private final SdkInstance sdkInstance;
    private final ProgressProperties progressProperties;
    private final String tag;

    public ExpandedTemplateBuilder(Context context, PushTemplate template, NotificationMetaData metaData, SdkInstance sdkInstance, ProgressProperties progressProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(progressProperties, "progressProperties");
        this.context = context;
        this.template = template;
        this.metaData = metaData;
        this.sdkInstance = sdkInstance;
        this.progressProperties = progressProperties;
        // Fixed log prefix, also read through getTag by the local message supplier in build.
        this.tag = "RichPush_4.7.2_ExpandedTemplateBuilder";
    }

    /**
     * These static accessors give the local logger class in build access to the private tag and
     * template fields.
     */
    public static final String getTag(ExpandedTemplateBuilder builder) {
        return builder.tag;
    }

    public static final PushTemplate getTemplate(ExpandedTemplateBuilder builder) {
        return builder.template;
    }

    public final boolean build() throws JSONException {
        ExpandedProperties expandedTemplate = template.getExpandedTemplate();
        boolean built = false;
        // A template without an expanded part renders nothing, and the switch below needs a
        // non-null part to read its type.
        if (expandedTemplate == null) {
            return false;
        }
        // The type is compared with equals by the string switch. A null type throws a
        // NullPointerException here rather than falling to default.
        switch (template.getExpandedTemplate().getType()) {
            case "stylizedBasic":
                return new StylizedBasicTemplateBuilder(context, template, metaData, sdkInstance).buildExpandedStylizedBasic();
            case "timer":
                {
                    PushTemplate currentTemplate = template;
                    // built stays false, so the result is true only when the template is a
                    // TimerTemplate and buildExpandedTimerTemplate succeeds.
                    return currentTemplate instanceof TimerTemplate && new TimerTemplateBuilder(context, (TimerTemplate) currentTemplate, metaData, sdkInstance, progressProperties).buildExpandedTimerTemplate() ? true : built;
                }
            case "timerWithProgressbar":
                {
                    PushTemplate currentTemplate = template;
                    // Same TimerTemplate requirement as the timer case; this case builds the
                    // expanded layout with a progress bar.
                    return currentTemplate instanceof TimerTemplate && new TimerTemplateBuilder(context, (TimerTemplate) currentTemplate, metaData, sdkInstance, progressProperties).buildExpandedProgressTemplate() ? true : built;
                }
            case "imageCarousel":
                // The carousel path calls the builder's general build method, while the other
                // cases call view-specific methods.
                return new ImageCarouselBuilder(context, template, metaData, sdkInstance).build();
            case "imageBanner":
                return new ImageBannerBuilder(context, template, metaData, sdkInstance).buildExpandedImageBanner();
            case "imageBannerText":
                // Uses the same ImageBannerBuilder as the imageBanner case, but a separate method
                // builds the variant with text.
                return new ImageBannerBuilder(context, template, metaData, sdkInstance).buildExpandedImageBannerText();
            default:
                break;
        }
        // Logs the expanded type that has no builder
        final class UnsupportedTypeLogger extends Lambda implements Function0 {
            UnsupportedTypeLogger() {
                super(0);
            }

            @Override
            public final String invoke() {
                return ExpandedTemplateBuilder.getTag(ExpandedTemplateBuilder.this) + " build() : Given expanded state not supported. Mode: "
                        + ExpandedTemplateBuilder.getTemplate(ExpandedTemplateBuilder.this).getExpandedTemplate().getType();
            }
        }
        // Only types without a case reach this log, because every matched case has already
        // returned its result.
        Logger.log$default(sdkInstance.logger, 0, null, new UnsupportedTypeLogger(), 3, null);
        return false;
    }
}
