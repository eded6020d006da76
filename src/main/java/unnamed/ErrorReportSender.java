/*
 * Builds one log or error event from a message, a level, an extra map and an optional throwable,
 * adds app, OS, device and user details, and returns an unexecuted call that posts it as a
 * three-part envelope. sendEvent reads config, settings, device status and app info from the
 * holders given to the constructor. It fills header, tag, context and exception models, then
 * serializes the two headers and the event with the client holder's serializers. The client in
 * ClientHolder must be set before sendEvent is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;

import ir.tapsell.mediation.sentry.model.Header1Model;
import ir.tapsell.mediation.sentry.model.Header2Model;
import ir.tapsell.mediation.sentry.model.SentryEventModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.Lazy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Keeps only the references given at construction and carries no state from one sendEvent call to
 * the next.
 */
public final class ErrorReportSender {
    public final Context context;
    public final SettingsHolder settings;
    public final TaggedHolder deviceInfo;
    public final DeviceStatusScope stateHolder;
    public final ContextHolder contextHolder;
    public final EmojiConfigHolder appInfo;
    public final ClientHolder clientHolder;
    public final ConfigHolder configHolder;

    public ErrorReportSender(Context context, SettingsHolder settingsHolder, TaggedHolder taggedHolder, DeviceStatusScope executionScope, ContextHolder contextHolder, EmojiConfigHolder emojiConfigHolder, ClientHolder clientHolder, ConfigHolder configHolder) {
        this.context = context;
        this.settings = settingsHolder;
        this.deviceInfo = taggedHolder;
        this.stateHolder = executionScope;
        this.contextHolder = contextHolder;
        this.appInfo = emojiConfigHolder;
        this.clientHolder = clientHolder;
        this.configHolder = configHolder;
    }

    /**
     * The extra map is put into the event unchanged, and a null throwable simply leaves the
     * exception section out.
     */
    public final Call sendEvent(String message, LogLevel logLevel, Map map, Throwable throwable) {
        DeviceStatusScope executionScope = this.stateHolder;
        Lazy lazy = (Lazy) executionScope.deviceStatus;
        EmojiConfigHolder emojiConfigHolder = this.appInfo;
        Context appContext = emojiConfigHolder.context;
        TaggedHolder taggedHolder = this.deviceInfo;
        logLevel.getClass();
        ConfigHolder configHolder = this.configHolder;
        ConfigDelegate configDelegate = configHolder.envelopeUrlDelegate;
        kotlin.reflect.KProperty[] properties = ConfigHolder.properties;
        // The envelope URL and the DSN come from delegated config properties at indexes 2 and 1;
        // the URL is null-checked only just before sending.
        String envelopeUrl = (String) configDelegate.getValue(configHolder, properties[2]);
        // A fresh random UUID per call becomes the event id in the first header.
        String eventId = UUID.randomUUID().toString();
        eventId.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        String sentAt;
        // Instant needs API 26; older devices build the same ISO-8601 style UTC timestamp with
        // millisecond precision by hand.
        if (sdkInt >= 26) {
            sentAt = Instant.now().toString();
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // The pattern ends in a literal 'Z', so the time is formatted in UTC
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            sentAt = simpleDateFormat.format(new Date());
        }
        sentAt.getClass();
        String dsn = (String) configHolder.dsnDelegate.getValue(configHolder, properties[1]);
        Header1Model header1Model = new Header1Model(eventId, sentAt, dsn);
        Header2Model header2Model = new Header2Model(null, null, 3, null);
        // A null message falls back to the throwable's message, then its direct cause's message,
        // and finally to an empty string, so the event always has a message.
        if (message == null) {
            message = throwable != null ? throwable.getMessage() : null;
            if (message == null) {
                Throwable cause = throwable != null ? throwable.getCause() : null;
                message = cause != null ? cause.getMessage() : null;
                if (message == null) {
                    message = "";
                }
            }
        }
        // The switch map is indexed by enum ordinal; mapped cases 1 and 2 both give debug, then 3
        // to 6 give info, warning, error and fatal, so a level mapped to 5 is sent as error.
        int[] levelMapping = LogLevelMapping.$SwitchMap$unnamed$LogLevel;
        String status;
        switch (levelMapping[logLevel.ordinal()]) {
            case 1:
            case 2:
                status = "debug";
                break;
            case 3:
                status = "info";
                break;
            case 4:
                status = "warning";
                break;
            case 5:
                status = "error";
                break;
            case 6:
                status = "fatal";
                break;
            default:
                MultiplexedCallback.throwNoWhenBranch();
                return null;
        }
        SentryEventModel.ModulesModel modulesModel = new SentryEventModel.ModulesModel("1.3.0");
        String userId = Identity.userId.toString();
        String androidIdText = Settings.Secure.getString(this.contextHolder.context.getContentResolver(), "android_id");
        String androidIdLowerCase = androidIdText != null ? androidIdText.toLowerCase(Locale.US) : null;
        // The lowercased Android ID and the settings user id are sent only when
        // Identity.isTrackingAllowed() is true; the generated userId is sent either way.
        String androidId = !Identity.isTrackingAllowed() ? null : androidIdLowerCase;
        UserInfo userInfo = (UserInfo) this.settings.userInfo;
        String id = userInfo != null ? userInfo.id : null;
        String userInfoId = !Identity.isTrackingAllowed() ? null : id;
        SentryEventModel.UserModel userModel = new SentryEventModel.UserModel(userId, userInfoId, androidId);
        String appName = appContext.getApplicationContext().getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
        String packageName = appContext.getApplicationContext().getPackageName();
        packageName.getClass();
        // Version name, codes and target SDK come from AppInfo and are passed on as they are, null
        // included.
        String version = AppInfo.getVersionName(emojiConfigHolder);
        Long longVersionCode = AppInfo.getLongVersionCode(emojiConfigHolder);
        Integer versionCode = AppInfo.getVersionCode(emojiConfigHolder);
        Integer targetSdkVersion = AppInfo.getTargetSdkVersion(emojiConfigHolder);
        SentryEventModel.ContextModel.AppModel appModel = new SentryEventModel.ContextModel.AppModel(appName, packageName, version, longVersionCode, targetSdkVersion, versionCode);
        String osVersion = Build.VERSION.RELEASE;
        if (osVersion != null) {
            osVersion = osVersion.toLowerCase(Locale.ROOT);
            osVersion.getClass();
        }
        String tags = Build.TAGS;
        // rooted stays true if Build.TAGS contains test-keys; otherwise the 15 paths are tried in
        // order, the loop stops at the first that exists, and rooted becomes false only when all
        // 15 are absent. A path whose check throws counts as absent.
        boolean rooted = true;
        if (tags == null || !StringUtils.contains(tags, "test-keys")) {
            String[] paths = {"/data/local/bin/su", "/data/local/su", "/data/local/xbin/su", "/sbin/su", "/su/bin", "/su/bin/su", "/system/app/SuperSU", "/system/app/SuperSU.apk", "/system/app/Superuser", "/system/app/Superuser.apk", "/system/bin/failsafe/su", "/system/bin/su", "/system/sd/xbin/su", "/system/xbin/daemonsu", "/system/xbin/su"};
            int index = 0;
            while (true) {
                if (index >= 15) {
                    rooted = false;
                    break;
                }
                try {
                    if (new File(paths[index]).exists()) {
                        break;
                    }
                } catch (Exception ignored) {
                }
                index++;
            }
        }
        SentryEventModel.ContextModel.OsModel osModel = new SentryEventModel.ContextModel.OsModel("Android", osVersion, sdkInt, Boolean.valueOf(rooted));
        Object orientation;
        try {
            // A throw while reading the configuration is wrapped in Failure and then turned into
            // null, so orientation is portrait, landscape, unknown or null.
            int orientationValue = ((Context) taggedHolder.value).getResources().getConfiguration().orientation;
            orientation = orientationValue != Configuration.ORIENTATION_PORTRAIT ? orientationValue != Configuration.ORIENTATION_LANDSCAPE ? "unknown" : "landscape" : "portrait";
        } catch (Throwable error) {
            orientation = new Failure(error);
        }
        if (orientation instanceof Failure) {
            orientation = null;
        }
        String model = Build.MODEL;
        // The model is sent twice: lowercased with the root locale, and lowercased then uppercased
        // with the English locale.
        String modelLowerCase = model != null ? model.toLowerCase(Locale.ROOT) : null;
        String modelLowerCaseCopy = model != null ? model.toLowerCase(Locale.ROOT) : null;
        String modelUpperCase = modelLowerCaseCopy != null ? modelLowerCaseCopy.toUpperCase(Locale.ENGLISH) : null;
        String arch = System.getProperty("os.arch");
        String manufacturer = Build.MANUFACTURER;
        String manufacturerLowerCase = manufacturer != null ? manufacturer.toLowerCase(Locale.ROOT) : null;
        String brand = Build.BRAND;
        String brandLowerCase = brand != null ? brand.toLowerCase(Locale.ROOT) : null;
        // Memory size, free memory and low power mode each become null when the lazily obtained
        // device status is null.
        DeviceStatus deviceStatus = (DeviceStatus) lazy.getValue();
        Long memorySize = deviceStatus != null ? deviceStatus.memorySize : null;
        DeviceStatus deviceStatus2 = (DeviceStatus) lazy.getValue();
        Long freeMemory = deviceStatus2 != null ? deviceStatus2.freeMemory : null;
        DeviceStatus deviceStatus3 = (DeviceStatus) lazy.getValue();
        Boolean isLowPowerModeBool = deviceStatus3 != null ? deviceStatus3.lowPowerMode : null;
        String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        // emulator starts true. googleSdkImage is set only when the fingerprint, manufacturer,
        // product, brand and model all match the sdk_gphone patterns checked below.
        boolean emulator = true;
        boolean googleSdkImage = false;
        if (StringPrefixUtils.startsWith(fingerprint, "google/sdk_gphone_", false) && StringPrefixUtils.endsWith(fingerprint, ":user/release-keys", false) && Preconditions.areEqual(manufacturer, "Google")) {
            if (StringPrefixUtils.startsWith(Build.PRODUCT, "sdk_gphone_", false) && Preconditions.areEqual(brand, "google")) {
                googleSdkImage = StringPrefixUtils.startsWith(model, "sdk_gphone_", false);
            }
        }
        // Any match in this chain of name checks leaves emulator true. Only when every check
        // passes are the 21 files probed; emulator turns true again at the first one that exists,
        // and a check that throws counts as absent.
        if (!googleSdkImage && !StringPrefixUtils.startsWith(fingerprint, "generic", false) && !StringPrefixUtils.startsWith(fingerprint, "unknown", false)) {
            if (!StringUtils.contains(model, "google_sdk") && !StringUtils.contains(model, "Emulator") && !StringUtils.contains(model, "Android SDK built for x86")) {
                String board = Build.BOARD;
                // A board named QC_Reference_Phone leaves emulator true unless the manufacturer is
                // Xiaomi, compared ignoring case.
                if (!"QC_Reference_Phone".equals(board) || "Xiaomi".equalsIgnoreCase(manufacturer)) {
                    if (!StringUtils.contains(manufacturer, "Genymotion") && !Preconditions.areEqual(Build.HOST, "Build2")) {
                        if (!(StringPrefixUtils.startsWith(brand, "generic", false) && StringPrefixUtils.startsWith(Build.DEVICE, "generic", false))) {
                            String product = Build.PRODUCT;
                            if (!Preconditions.areEqual(product, "google_sdk") && !StringPrefixUtils.startsWith(fingerprint, "generic", false)) {
                                // These lowercase checks use the default locale, unlike the root
                                // locale used for the reported values.
                                String modelLowerCaseDefault = model.toLowerCase(Locale.getDefault());
                                modelLowerCaseDefault.getClass();
                                if (!StringUtils.contains(modelLowerCaseDefault, "droid4x")) {
                                    String hardware = Build.HARDWARE;
                                    if (!hardware.equals("goldfish") && !hardware.equals("vbox86") && !product.equals("sdk") && !product.equals("google_sdk") && !product.equals("sdk_x86") && !product.equals("vbox86p")) {
                                        String boardLowerCase = board.toLowerCase(Locale.getDefault());
                                        boardLowerCase.getClass();
                                        if (!StringUtils.contains(boardLowerCase, "nox")) {
                                            String bootloader = Build.BOOTLOADER;
                                            bootloader.getClass();
                                            String bootloaderLowerCase = bootloader.toLowerCase(Locale.getDefault());
                                            bootloaderLowerCase.getClass();
                                            if (!StringUtils.contains(bootloaderLowerCase, "nox")) {
                                                String hardwareLowerCase = hardware.toLowerCase(Locale.getDefault());
                                                hardwareLowerCase.getClass();
                                                if (!StringUtils.contains(hardwareLowerCase, "nox")) {
                                                    String productLowerCase = product.toLowerCase(Locale.getDefault());
                                                    productLowerCase.getClass();
                                                    if (!StringUtils.contains(productLowerCase, "nox")) {
                                                        String[] emulatorFiles = {"/dev/socket/genyd", "/dev/socket/baseband_genyd", "/dev/socket/qemud", "/dev/qemu_pipe", "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc", "fstab.andy", "ueventd.andy.rc", "fstab.nox", "init.nox.rc", "ueventd.nox.rc", "/system/app/IME/IME.apk", "/system/app/AmazeFileManager/AmazeFileManager.apk", "/system/app/Launcher/launcher_3.6.1_en_signed.apk", "/system/app/Launcher/lib/x86/libmaa.so"};
                                                        emulator = false;
                                                        for (int fileIndex = 0; fileIndex < 21; fileIndex++) {
                                                            try {
                                                                if (new File(emulatorFiles[fileIndex]).exists()) {
                                                                    emulator = true;
                                                                    break;
                                                                }
                                                            } catch (Exception ignored) {
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Integer densityDpi = taggedHolder.getDensityDpi();
        Point point = ((TaggedHolder) executionScope.deviceInfo).getScreenSize();
        // Width and height are joined with an asterisk, for example a 1080 by 2340 screen gives
        // 1080*2340.
        String screenResolution = point.x + "*" + point.y;
        // The twelfth device field is always null here.
        SentryEventModel.ContextModel.DeviceModel deviceModel = new SentryEventModel.ContextModel.DeviceModel(brandLowerCase, modelLowerCase, modelUpperCase, arch, manufacturerLowerCase, (String) orientation, memorySize, freeMemory, isLowPowerModeBool, Boolean.valueOf(emulator), densityDpi, null, screenResolution);
        SentryEventModel.ContextModel contextModel = new SentryEventModel.ContextModel(appModel, osModel, deviceModel, userModel);
        String tagBrand = Build.BRAND;
        if (tagBrand != null) {
            tagBrand = tagBrand.toLowerCase(Locale.ROOT);
            tagBrand.getClass();
        }
        // Tags take the package name from this.context, while the app model uses the app info
        // holder's context; the tag brand and OS version are read again and lowercased the same
        // way.
        String packageName2 = this.context.getApplicationContext().getPackageName();
        Integer tagVersionCode = AppInfo.getVersionCode(emojiConfigHolder);
        Integer tagTargetSdkVersion = AppInfo.getTargetSdkVersion(emojiConfigHolder);
        String tagLevel;
        switch (levelMapping[logLevel.ordinal()]) {
            case 1:
            case 2:
                tagLevel = "debug";
                break;
            case 3:
                tagLevel = "info";
                break;
            case 4:
                tagLevel = "warning";
                break;
            case 5:
                tagLevel = "error";
                break;
            case 6:
                tagLevel = "fatal";
                break;
            default:
                MultiplexedCallback.throwNoWhenBranch();
                return null;
        }
        String tagOsVersion = Build.VERSION.RELEASE;
        if (tagOsVersion != null) {
            tagOsVersion = tagOsVersion.toLowerCase(Locale.ROOT);
            tagOsVersion.getClass();
        }
        String name = PlatformType.a.name();
        packageName2.getClass();
        SentryEventModel.TagsModel tagsModel = new SentryEventModel.TagsModel(tagBrand, packageName2, name, tagVersionCode, tagTargetSdkVersion, tagLevel, tagOsVersion);
        SentryEventModel.ExceptionModel exceptionModel = null;
        if (throwable != null) {
            // Collects the throwable and its causes, outermost first, with at most 5 in total; a
            // chain of 7 keeps only the first 5.
            ArrayList<Throwable> causes = new ArrayList<>();
            causes.add(throwable);
            Throwable cause = throwable.getCause();
            while (cause != null && causes.size() < 5) {
                causes.add(cause);
                cause = cause.getCause();
            }
            ArrayList items = new ArrayList(CollectionUtils.collectionSizeOrDefault(causes, 10));
            for (Throwable current : causes) {
                String canonicalName = current.getClass().getCanonicalName();
                String exceptionMessage = current.getMessage();
                StackTraceElement[] stackTrace = current.getStackTrace();
                stackTrace.getClass();
                ArrayList frames = new ArrayList(stackTrace.length);
                for (StackTraceElement stackTraceElement : stackTrace) {
                    String fileName = stackTraceElement.getFileName();
                    String className = stackTraceElement.getClassName();
                    className.getClass();
                    String className2 = stackTraceElement.getClassName();
                    className2.getClass();
                    // A frame is flagged in-app when its class name starts with the mediation
                    // package prefix.
                    boolean inApp = StringPrefixUtils.startsWith(className2, "ir.tapsell.mediation", false);
                    String methodName = stackTraceElement.getMethodName();
                    methodName.getClass();
                    // The file name may be null and the line number negative when unknown; both
                    // are passed through unchanged.
                    frames.add(new SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel(fileName, className, inApp, methodName, stackTraceElement.getLineNumber()));
                }
                items.add(new SentryEventModel.ExceptionModel.Item(canonicalName, exceptionMessage, null, new SentryEventModel.ExceptionModel.Item.StackTraceModel(frames)));
            }
            exceptionModel = new SentryEventModel.ExceptionModel(items);
        }
        // The same version string is used here and in the modules entry.
        SentryEventModel sentryEventModel = new SentryEventModel("android", status, "1.3.0", tagsModel, message, modulesModel, contextModel, map, exceptionModel);
        envelopeUrl.getClass();
        ClientHolder clientHolder = this.clientHolder;
        // If the client was never set, sendEvent fails here before building the request body.
        SentryApi client = (SentryApi) clientHolder.client;
        if (client == null) {
            Preconditions.throwUninitialized("client");
            throw null;
        }
        // trimIndent drops the blank first and last lines and the shared indent, so the body is
        // header1, header2 and the event on consecutive lines, sent with the envelope media type.
        return client.sendEnvelope(envelopeUrl, RequestBody.Companion.create(kotlin.text.StringsKt.trimIndent("\n                        " + ((ModelSerializer) clientHolder.header1Serializer).serialize(header1Model) + "\n                        " + ((ModelSerializer) clientHolder.header2Serializer).serialize(header2Model) + "\n                        " + ((ModelSerializer) clientHolder.eventSerializer).serialize(sentryEventModel) + "\n                    "), MediaType.Companion.parse("application/x-sentry-envelope")));
    }
}
