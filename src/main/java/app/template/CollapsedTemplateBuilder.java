/*
 * Chooses and runs the renderer for the collapsed view of a rich push notification, based on the
 * type string of the template's collapsed part. build returns false in three cases: there is no
 * collapsed part, the type is unknown, or a timer type arrives on a template that is not a
 * TimerTemplate. Otherwise it returns whatever the chosen builder reports. Only the timer variants
 * receive the progress properties. An unknown type is logged through a message supplier that reads
 * the tag and template back through the static accessors.
 */
package app.template;

import model.SdkInstance;

import android.content.Context;

import notification.NotificationMetaData;

import payload.CommonProperties;
import payload.ProgressProperties;
import payload.PushTemplate;
import payload.TimerTemplate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logger.Logger;

public final class CollapsedTemplateBuilder {
    private final Context context;
    private final PushTemplate template;
    private final NotificationMetaData metaData;
    private final SdkInstance sdkInstance;
    private final ProgressProperties progressProperties;
    private final String tag;

    public CollapsedTemplateBuilder(Context context, PushTemplate template, NotificationMetaData metaData, SdkInstance sdkInstance, ProgressProperties progressProperties) {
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
        this.tag = "RichPush_4.7.2_CollapsedTemplateBuilder";
    }

    /**
     * These static accessors let the local logger class in build read the private tag and template
     * fields.
     */
    public static final String getTag(CollapsedTemplateBuilder builder) {
        return builder.tag;
    }

    public static final PushTemplate getTemplate(CollapsedTemplateBuilder builder) {
        return builder.template;
    }

    public final boolean build() {
        CommonProperties collapsedTemplate = template.getCollapsedTemplate();
        boolean built = false;
        // Without a collapsed part there is nothing to render, and the switch below would
        // dereference null.
        if (collapsedTemplate == null) {
            return false;
        }
        // A Java string switch compares with equals, so a null type throws a NullPointerException
        // here instead of reaching default.
        switch (template.getCollapsedTemplate().getType()) {
            case "stylizedBasic":
                return new StylizedBasicTemplateBuilder(context, template, metaData, sdkInstance).buildCollapsedStylizedBasic();
            case "timer":
                {
                    PushTemplate currentTemplate = template;
                    // built is never set, so this yields true only when the template is a
                    // TimerTemplate and the timer builder succeeds; otherwise it yields false.
                    return currentTemplate instanceof TimerTemplate && new TimerTemplateBuilder(context, (TimerTemplate) currentTemplate, metaData, sdkInstance, progressProperties).buildCollapsedTimerTemplate() ? true : built;
                }
            case "timerWithProgressbar":
                {
                    PushTemplate currentTemplate = template;
                    // Same TimerTemplate check as the timer case, but the builder produces the
                    // progress-bar layout instead.
                    return currentTemplate instanceof TimerTemplate && new TimerTemplateBuilder(context, (TimerTemplate) currentTemplate, metaData, sdkInstance, progressProperties).buildCollapsedProgressTemplate() ? true : built;
                }
            case "imageBanner":
                return new ImageBannerBuilder(context, template, metaData, sdkInstance).buildCollapsedImageBanner();
            default:
                break;
        }
        // Logs the collapsed type that has no builder
        final class UnsupportedTypeLogger extends Lambda implements Function0 {
            UnsupportedTypeLogger() {
                super(0);
            }

            @Override
            public final String invoke() {
                return CollapsedTemplateBuilder.getTag(CollapsedTemplateBuilder.this) + " build() : Given collapsed type not supported. Type: "
                        + CollapsedTemplateBuilder.getTemplate(CollapsedTemplateBuilder.this).getCollapsedTemplate().getType();
            }
        }
        // Reached only for types without a case, because every matched case returns before this
        // point.
        Logger.log$default(sdkInstance.logger, 0, null, new UnsupportedTypeLogger(), 3, null);
        return false;
    }
}
