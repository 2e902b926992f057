// Stand-in for the MoEngage SDK's entry point (the SDK is not served here): it keeps the configuration and sends nothing.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

public final class MoEngage {
    private static MoEngage defaultInstance;

    public final Application application;
    public final String appId;
    public final DataCenter dataCenter;
    public final LogConfig logConfig;
    public final NotificationConfig notificationConfig;
    public final FcmConfig fcmConfig;

    private MoEngage(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.dataCenter = builder.dataCenter;
        this.logConfig = builder.logConfig;
        this.notificationConfig = builder.notificationConfig;
        this.fcmConfig = builder.fcmConfig;
    }

    /**
     * Only stores the instance here, while the real SDK initialises itself with this
     * configuration.
     */
    public static void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
    }

    public static final class Builder {
        private final Application application;
        private final String appId;
        private final DataCenter dataCenter;
        private LogConfig logConfig;
        private NotificationConfig notificationConfig;
        private FcmConfig fcmConfig;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureLogs(LogConfig config) {
            this.logConfig = config;
            return this;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public Builder configureFcm(FcmConfig config) {
            this.fcmConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
