// Stand-in for the mediation SDK's Sentry event model (platform, level, release, tags, message, modules, contexts, extra,
// exception); Modules, Tags and User are written by the in-tree adapters.
package ir.tapsell.mediation.sentry.model;

import java.util.List;
import java.util.Map;

import unnamed.WrapperJsonClass;

public final class SentryEventModel {
    public final String platform;
    public final String level;
    public final String release;
    public final TagsModel tags;
    public final String message;
    public final ModulesModel modules;
    public final ContextModel contexts;
    public final Map extra;
    public final ExceptionModel exception;

    public SentryEventModel(String platform, String level, String release, TagsModel tags, String message, ModulesModel modules, ContextModel contexts, Map extra, ExceptionModel exception) {
        this.platform = platform;
        this.level = level;
        this.release = release;
        this.tags = tags;
        this.message = message;
        this.modules = modules;
        this.contexts = contexts;
        this.extra = extra;
        this.exception = exception;
    }

    @WrapperJsonClass(generateAdapter = true)
    public static final class ModulesModel {
        public final String a;

        public ModulesModel(String tapsellVersion) {
            this.a = tapsellVersion;
        }
    }

    @WrapperJsonClass(generateAdapter = true)
    public static final class TagsModel {
        public final String a;
        public final String b;
        public final String c;
        public final Integer d;
        public final Integer e;
        public final String f;
        public final String g;

        public TagsModel(String brand, String packageName, String engine, Integer targetSdkVersion, Integer minSdkVersion, String level, String os) {
            this.a = brand;
            this.b = packageName;
            this.c = engine;
            this.d = targetSdkVersion;
            this.e = minSdkVersion;
            this.f = level;
            this.g = os;
        }
    }

    @WrapperJsonClass(generateAdapter = true)
    public static final class UserModel {
        public final String a;
        public final String b;
        public final String c;

        public UserModel(String consentStatus, String advertisingId, String androidId) {
            this.a = consentStatus;
            this.b = advertisingId;
            this.c = androidId;
        }
    }

    public static final class ContextModel {
        public final AppModel app;
        public final OsModel os;
        public final DeviceModel device;
        public final UserModel user;

        public ContextModel(AppModel app, OsModel os, DeviceModel device, UserModel user) {
            this.app = app;
            this.os = os;
            this.device = device;
            this.user = user;
        }

        public static final class AppModel {
            public final String app_name;
            public final String app_identifier;
            public final String app_version;
            public final Long app_build;
            public final Integer target_sdk;
            public final Integer version_code;

            public AppModel(String appName, String packageName, String version, Long longVersionCode, Integer targetSdkVersion, Integer versionCode) {
                this.app_name = appName;
                this.app_identifier = packageName;
                this.app_version = version;
                this.app_build = longVersionCode;
                this.target_sdk = targetSdkVersion;
                this.version_code = versionCode;
            }
        }

        public static final class OsModel {
            public final String name;
            public final String version;
            public final Integer sdk;
            public final Boolean rooted;

            public OsModel(String name, String version, Integer sdk, Boolean rooted) {
                this.name = name;
                this.version = version;
                this.sdk = sdk;
                this.rooted = rooted;
            }
        }

        public static final class DeviceModel {
            public final String brand;
            public final String model;
            public final String model_id;
            public final String arch;
            public final String manufacturer;
            public final String orientation;
            public final Long memory_size;
            public final Long free_memory;
            public final Boolean low_power_mode;
            public final Boolean simulator;
            public final Integer screen_density;
            public final String locale;
            public final String screen_resolution;

            public DeviceModel(String brand, String model, String modelId, String arch, String manufacturer, String orientation, Long memorySize, Long freeMemory, Boolean lowPowerMode, Boolean simulator, Integer screenDensity, String locale, String screenResolution) {
                this.brand = brand;
                this.model = model;
                this.model_id = modelId;
                this.arch = arch;
                this.manufacturer = manufacturer;
                this.orientation = orientation;
                this.memory_size = memorySize;
                this.free_memory = freeMemory;
                this.low_power_mode = lowPowerMode;
                this.simulator = simulator;
                this.screen_density = screenDensity;
                this.locale = locale;
                this.screen_resolution = screenResolution;
            }
        }
    }

    public static final class ExceptionModel {
        public final List<Item> values;

        public ExceptionModel(List<Item> values) {
            this.values = values;
        }

        public static final class Item {
            public final String type;
            public final String value;
            public final String module;
            public final StackTraceModel stacktrace;

            public Item(String type, String value, String module, StackTraceModel stacktrace) {
                this.type = type;
                this.value = value;
                this.module = module;
                this.stacktrace = stacktrace;
            }

            public static final class StackTraceModel {
                public final List<FrameModel> frames;

                public StackTraceModel(List<FrameModel> frames) {
                    this.frames = frames;
                }

                public static final class FrameModel {
                    public final String filename;
                    public final String module;
                    public final boolean in_app;
                    public final String function;
                    public final int lineno;

                    public FrameModel(String filename, String module, boolean inApp, String function, int lineno) {
                        this.filename = filename;
                        this.module = module;
                        this.in_app = inApp;
                        this.function = function;
                        this.lineno = lineno;
                    }
                }
            }
        }
    }
}
