package unnamed;

import android.content.Context;
import android.content.LocusId;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedHolder
implements
WebMessageListenerBoundaryInterface,
CompletionSource,
ScrollListener,
ValueProvider,
ResultCallback,
InsetsListener,
NodeSource,
BoundsCallback,
MessageSink {

    public final int kind;
    public final Object value;

    public static final SchemaInfoFactory DEFAULT_FACTORY;
    static {
        DEFAULT_FACTORY = new SchemaInfoFactory(1);
    }

    public TaggedHolder(Context context, ShortcutInfo shortcutInfo) {
        this.kind = 20;
        this.value = new ShortcutData();
        ((ShortcutData)this.value).context = context;
        ((ShortcutData)this.value).id = shortcutInfo.getId();
        ShortcutInfoAccess.packageName(shortcutInfo);
        ((ShortcutData)this.value).intents = Arrays.copyOf(shortcutInfo.getIntents(), shortcutInfo.getIntents().length);
        ((ShortcutData)this.value).activity = shortcutInfo.getActivity();
        ((ShortcutData)this.value).shortLabel = shortcutInfo.getShortLabel();
        ((ShortcutData)this.value).longLabel = shortcutInfo.getLongLabel();
        ((ShortcutData)this.value).disabledMessage = shortcutInfo.getDisabledMessage();
        if(Build.VERSION.SDK_INT >= 28) {
            ShortcutInfoApi28.disabledReason(shortcutInfo);
        }
        else {
            ShortcutInfoAccess.isEnabled(shortcutInfo);
        }
        ((ShortcutData)this.value).categories = shortcutInfo.getCategories();
        PersistableBundle persistableBundle0 = shortcutInfo.getExtras();
        if(persistableBundle0 == null || !persistableBundle0.containsKey("extraPersonCount")) {
            ((ShortcutData)this.value).persons = null;
        }
        else {
            int v = persistableBundle0.getInt("extraPersonCount");
            PersonData[] arr_personData = new PersonData[v];
            int v1 = 0;
            while(v1 < v) {
                int v2 = v1 + 1;
                PersistableBundle persistableBundle1 = persistableBundle0.getPersistableBundle("extraPerson_" + v2);
                String s = persistableBundle1.getString("name");
                String s1 = persistableBundle1.getString("uri");
                String s2 = persistableBundle1.getString("key");
                boolean z = persistableBundle1.getBoolean("isBot");
                boolean z1 = persistableBundle1.getBoolean("isImportant");
                PersonData personData0 = new PersonData();
                personData0.name = s;
                personData0.icon = null;
                personData0.uri = s1;
                personData0.key = s2;
                personData0.bot = z;
                personData0.important = z1;
                arr_personData[v1] = personData0;
                v1 = v2;
            }
            ((ShortcutData)this.value).persons = arr_personData;
        }
        ShortcutInfoAccess.userHandle(shortcutInfo);
        ShortcutInfoAccess.lastChangedTimestamp(shortcutInfo);
        if(Build.VERSION.SDK_INT >= 30) {
            ShortcutInfoApi30.isCached(shortcutInfo);
        }
        ShortcutInfoAccess.isDynamic(shortcutInfo);
        ShortcutInfoAccess.isPinned(shortcutInfo);
        ShortcutInfoAccess.isDeclaredInManifest(shortcutInfo);
        ShortcutInfoAccess.isImmutable(shortcutInfo);
        ShortcutInfoAccess.isEnabled(shortcutInfo);
        ShortcutInfoAccess.hasKeyFieldsOnly(shortcutInfo);
        ShortcutData shortcutData0 = (ShortcutData)this.value;
        LocusIdData locusIdData0 = null;
        if(Build.VERSION.SDK_INT >= 29) {
            if(shortcutInfo.getLocusId() != null) {
                LocusId locusId0 = shortcutInfo.getLocusId();
                Checks.notNull(locusId0, "locusId cannot be null");
                String s3 = LocusIds.idOf(locusId0);
                if(TextUtils.isEmpty(s3)) {
                    Errors.illegalArgument("id cannot be empty");
                    throw null;
                }
                locusIdData0 = new LocusIdData(s3);
            }
        }
        else {
            PersistableBundle persistableBundle2 = shortcutInfo.getExtras();
            if(persistableBundle2 != null) {
                String s4 = persistableBundle2.getString("extraLocusId");
                if(s4 != null) {
                    locusIdData0 = new LocusIdData(s4);
                }
            }
        }
        shortcutData0.locusId = locusIdData0;
        ((ShortcutData)this.value).rank = shortcutInfo.getRank();
        ((ShortcutData)this.value).extras = shortcutInfo.getExtras();
    }

    public  TaggedHolder(CodedWriter codedWriter0) {
        this.kind = 6;
        Charset charset0 = ProtoCharsets.DEFAULT;
        this.value = codedWriter0;
        codedWriter0.wrapper = this;
    }

    public  TaggedHolder(WorkDatabase workDatabase0) {
        this.kind = 13;
        this.value = workDatabase0;
    }

    public TaggedHolder(int v) {
        this.kind = v;
        switch(v) {
            case 2: {
                this.value = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderBase(this);
                return;
            }
            case 9: {
                Looper looper0 = Looper.getMainLooper();
                Handler handler0;
                if(Build.VERSION.SDK_INT >= 28) {
                    handler0 = HandlerApi28.createAsync(looper0);
                }
                else {
                    try {
                        handler0 = (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper0, null, Boolean.TRUE);
                    }
                    catch(IllegalAccessException | InstantiationException | NoSuchMethodException illegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", illegalAccessException);
                        handler0 = new Handler(looper0);
                    }
                    catch(InvocationTargetException invocationTargetException0) {
                        Throwable throwable0 = invocationTargetException0.getCause();
                        if(throwable0 instanceof RuntimeException) {
                            throw (RuntimeException)throwable0;
                        }
                        if(!(throwable0 instanceof Error)) {
                            MultiplexedCallback.throwRuntime(throwable0);
                            throw null;
                        }
                        throw (Error)throwable0;
                    }
                }
                this.value = handler0;
                return;
            }
            case 15: {
                this.value = new HashMap();
                return;
            }
            case 22: {
                this.value = new ArrayList(3);
                return;
            }
            case 27: {
                this.value = new SettableResult();
                return;
            }
            default: {
                Registries registries0 = Registries.EMPTY;
                InfoFactory source;
                try {
                    Class class0 = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    source = (InfoFactory)class0.getDeclaredMethod("getInstance").invoke(null);
                }
                catch(Exception unused_ex) {
                    source = TaggedHolder.DEFAULT_FACTORY;
                }
                InfoFactory[] arr_infoFactory = new InfoFactory[]{SchemaInfoFactory.INSTANCE, source};
                CompositeInfoFactory compositeInfoFactory0 = new CompositeInfoFactory();
                compositeInfoFactory0.factories = arr_infoFactory;
                Charset charset1 = ProtoCharsets.DEFAULT;
                this.value = compositeInfoFactory0;
            }
        }
    }

    public  TaggedHolder(EmojiConfigHolder emojiConfigHolder0) {
        this.kind = 26;
        Context context0 = emojiConfigHolder0.context;
        PackageManager packageManager0 = context0.getPackageManager();
        Bundle bundle0;
        try {
            ApplicationInfo applicationInfo0 = null;
            if(packageManager0 != null) {
                // Android 13 takes the flags as an ApplicationInfoFlags object instead of an int
                if(Build.VERSION.SDK_INT >= 33) {
                    applicationInfo0 = packageManager0.getApplicationInfo(context0.getPackageName(), PackageFlags.metaData());
                }
                else {
                    applicationInfo0 = packageManager0.getApplicationInfo(context0.getPackageName(), 0x80);
                }
            }
            bundle0 = applicationInfo0 == null ? null : applicationInfo0.metaData;
        }
        catch(PackageManager.NameNotFoundException unused_ex) {
            bundle0 = null;
        }
        this.value = bundle0;
    }

    public TaggedHolder(UserIdProvider userIdProvider0, PrimitiveDispatcher primitiveDispatcher0) {
        this.kind = 28;
        this.value = userIdProvider0;
    }

    public TaggedHolder(Object object0, int v) {
        this.kind = v;
        this.value = object0;
    }

    public void addAllItems(Object object) {
        ArrayList arrayList0 = (ArrayList)this.value;
        if(object != null) {
            if(object instanceof Object[]) {
                Object[] arr_object = (Object[])object;
                if(arr_object.length > 0) {
                    arrayList0.ensureCapacity(((ArrayList)this.value).size() + arr_object.length);
                    Collections.addAll(((ArrayList)this.value), arr_object);
                }
            }
            else if(object instanceof Collection) {
                arrayList0.addAll(((Collection)object));
            }
            else if(object instanceof Iterable) {
                for(Object object1: ((Iterable)object)) {
                    ((ArrayList)this.value).add(object1);
                }
            }
            else if(object instanceof Iterator) {
                Iterator iterator0 = (Iterator)object;
                while(iterator0.hasNext()) {
                    ((ArrayList)this.value).add(iterator0.next());
                }
            }
            else {
                StringBuilder stringBuilder0 = new StringBuilder("Don\'t know how to spread ");
                stringBuilder0.append(object.getClass());
                throw new UnsupportedOperationException(stringBuilder0.toString());
            }
        }
    }

    public void addItem(kotlin.Pair listEntry0) {
        ((ArrayList)this.value).add(listEntry0);
    }

    public void cacheClockTimes(ClockSnapshot clockSnapshot0) {
        synchronized(this) {
            ((UserIdProvider)this.value).storage.putLong(clockSnapshot0.currentTime, "clock_cached_current_time");
            ((UserIdProvider)this.value).storage.putLong(clockSnapshot0.elapsedTime, "clock_cached_elapsed_time");
            ((UserIdProvider)this.value).storage.putLong(clockSnapshot0.offset, "clock_cached_offset");
        }
    }

    public void detachChild(int v) {
        ItemAdapter itemAdapter0;
        RecyclerView recyclerView0 = (RecyclerView)this.value;
        View view0 = recyclerView0.getChildAt(v);
        if(view0 != null) {
            RecyclerView.I(view0);
            itemAdapter0 = recyclerView0.l;
            view0.clearAnimation();
        }
        recyclerView0.removeViewAt(v);
    }

    public ObjectFactory findConstructor(TypeRef typeRef0) {
        Type type0 = typeRef0.type;
        Class class0 = typeRef0.rawType;
        Map map0 = (Map)this.value;
        if(map0.get(type0) != null) {
            Failures.unreachable();
            return null;
        }
        if(map0.get(class0) != null) {
            Failures.unreachable();
            return null;
        }
        ObjectFactory objectFactory0 = null;
        // Prefer the type's own no-argument constructor
        if(!Modifier.isAbstract(class0.getModifiers())) {
            Constructor constructor0 = null;
            try {
                constructor0 = class0.getDeclaredConstructor();
            }
            catch(NoSuchMethodException unused_ex) {
            }
            if(constructor0 != null) {
                String s = null;
                try {
                    constructor0.setAccessible(true);
                }
                catch(Exception exception0) {
                    StringBuilder stringBuilder0 = new StringBuilder(constructor0.getDeclaringClass().getName());
                    stringBuilder0.append('#');
                    stringBuilder0.append(constructor0.getDeclaringClass().getSimpleName());
                    stringBuilder0.append('(');
                    Class[] arr_class = constructor0.getParameterTypes();
                    for(int v = 0; v < arr_class.length; ++v) {
                        if(v > 0) {
                            stringBuilder0.append(", ");
                        }
                        stringBuilder0.append(arr_class[v].getSimpleName());
                    }
                    stringBuilder0.append(')');
                    s = "Failed making constructor \'" + stringBuilder0.toString() + "\' accessible; either change its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + exception0.getMessage();
                }
                if(s == null) {
                    objectFactory0 = new MultiHolder(constructor0, 8);
                }
                else {
                    objectFactory0 = new ErrorFactory(s, 0);
                }
            }
        }
        if(objectFactory0 != null) {
            return objectFactory0;
        }
        // Fall back to default implementations for collection and map interfaces
        if(Collection.class.isAssignableFrom(class0)) {
            if(SortedSet.class.isAssignableFrom(class0)) {
                objectFactory0 = new DefaultCollectionFactory(9);
            }
            else if(EnumSet.class.isAssignableFrom(class0)) {
                objectFactory0 = new EnumTypeFactory(1, type0);
            }
            else if(Set.class.isAssignableFrom(class0)) {
                objectFactory0 = new DefaultCollectionFactory(10);
            }
            else if(Queue.class.isAssignableFrom(class0)) {
                objectFactory0 = new DefaultCollectionFactory(11);
            }
            else {
                objectFactory0 = new DefaultCollectionFactory(12);
            }
        }
        else if(Map.class.isAssignableFrom(class0)) {
            if(class0 == EnumMap.class) {
                objectFactory0 = new EnumTypeFactory(0, type0);
            }
            else if(ConcurrentNavigableMap.class.isAssignableFrom(class0)) {
                objectFactory0 = new DefaultCollectionFactory(4);
            }
            else if(ConcurrentMap.class.isAssignableFrom(class0)) {
                objectFactory0 = new DefaultCollectionFactory(5);
            }
            else if(SortedMap.class.isAssignableFrom(class0)) {
                objectFactory0 = new DefaultCollectionFactory(6);
            }
            else if(type0 instanceof ParameterizedType && !String.class.isAssignableFrom(new TypeRef<>(((ParameterizedType)type0).getActualTypeArguments()[0]).rawType)) {
                objectFactory0 = new DefaultCollectionFactory(7);
            }
            else {
                objectFactory0 = new DefaultCollectionFactory(8);
            }
        }
        if(objectFactory0 != null) {
            return objectFactory0;
        }
        return new UnsafeAllocatorFactory(class0);
    }

    public void flushQueue() {
        ((HostFragment)this.value).childHost.executePending();
    }

    @Override
    public int getChildLeft(View view0) {
        return view0.getLeft() - ((ItemLayoutParams)view0.getLayoutParams()).decorInsets.left - ((ItemLayoutParams)view0.getLayoutParams()).leftMargin;
    }

    @Override
    public int getChildRight(View view0) {
        return view0.getRight() + ((ItemLayoutParams)view0.getLayoutParams()).decorInsets.right + ((ItemLayoutParams)view0.getLayoutParams()).rightMargin;
    }

    @Override
    public View getChildView(int v) {
        return ((LayoutHost)this.value).childAt(v);
    }

    @Override
    public int getCount() {
        return ((LayoutHost)this.value).paddingLeft();
    }

    public Integer getDensityDpi() {
        Object object1;
        try {
            object1 = ((Context)this.value).getResources().getDisplayMetrics().densityDpi;
        }
        catch(Throwable throwable0) {
            object1 = new Failure(throwable0);
        }
        return (Integer)(object1 instanceof Failure ? null : ((Integer)object1));
    }

    public NodeInfo getPlaceholder(int v) {
        return null;
    }

    @Override
    public int getRemainingCount() {
        return ((LayoutHost)this.value).width - ((LayoutHost)this.value).paddingRight();
    }

    public Point getScreenSize() {
        Point point0 = new Point();
        DisplayMetrics displayMetrics0 = ((Context)this.value).getResources().getDisplayMetrics();
        point0.set(displayMetrics0.widthPixels, displayMetrics0.heightPixels);
        return point0;
    }

    public NodeInfo getSpanSize(int v) {
        return null;
    }

    @Override  // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void hideKeyboard() {
        View view0 = (View)this.value;
        if(view0 == null) {
            return;
        }
        ((InputMethodManager)view0.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view0.getWindowToken(), 0);
    }

    @Override
    public void observe(ResultListener resultListener0) {
        FontProviderLookup.addCallback(((SettableResult)this.value), new CallbackAdapter(1, resultListener0));
    }

    @Override
    public void onActivityResult(Object object) {
        ResultData activityResultData0 = (ResultData)object;
        FragmentHost fragmentHost0 = (FragmentHost)this.value;
        LaunchedIntent launchedIntent0 = (LaunchedIntent)fragmentHost0.launchedIntentSenders.pollFirst();
        if(launchedIntent0 == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String s = launchedIntent0.who;
        FragmentNode fragmentNode0 = fragmentHost0.store.findByWho(s);
        if(fragmentNode0 == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + s);
            return;
        }
        fragmentNode0.onActivityResult(launchedIntent0.requestCode, activityResultData0.resultCode, activityResultData0.data);
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view0, WindowInsetsState insetsSnapshot0) {
        int s = this.kind;
        Object object0 = this.value;
        switch(s) {
            case 5: {
                NavigationDismissState navigationDismissState0 = (NavigationDismissState)object0;
                InsetsCallback insetsCallback0 = navigationDismissState0.insetsCallback;
                if(insetsCallback0 != null) {
                    navigationDismissState0.behavior.W.remove(insetsCallback0);
                }
                navigationDismissState0.insetsCallback = new InsetsCallback(navigationDismissState0.container, insetsSnapshot0);
                navigationDismissState0.insetsCallback.attach(navigationDismissState0.getWindow());
                BottomSheetBehavior bottomSheetBehavior0 = navigationDismissState0.behavior;
                InsetsCallback insetsCallback1 = navigationDismissState0.insetsCallback;
                if(!bottomSheetBehavior0.W.contains(insetsCallback1)) {
                    bottomSheetBehavior0.W.add(insetsCallback1);
                }
                return insetsSnapshot0;
            }
            default: {
                InsetsSource insetsImpl0 = insetsSnapshot0.source;
                CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout)object0;
                if(!Objects.equals(coordinatorLayout0.n, insetsSnapshot0)) {
                    coordinatorLayout0.n = insetsSnapshot0;
                    coordinatorLayout0.o = insetsImpl0.insets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout0.setWillNotDraw(!coordinatorLayout0.o && coordinatorLayout0.getBackground() == null);
                    if(!insetsImpl0.insets.isConsumed()) {
                        int v1 = coordinatorLayout0.getChildCount();
                        for(int v2 = 0; v2 < v1; ++v2) {
                            View view1 = coordinatorLayout0.getChildAt(v2);
                            WeakHashMap weakHashMap0 = ViewRegistry.views;
                            if(view1.getFitsSystemWindows() && ((CoordinatorParams)view1.getLayoutParams()).behavior != null && insetsImpl0.insets.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout0.requestLayout();
                }
                return insetsSnapshot0;
            }
        }
    }

    @Override
    public void onOffsetChanged(int v, float f) {
    }

    @Override
    public void onScrolled(int v) {
    }

    @Override
    public void onStateChanged(int v) {
    }

    @Override
    public void onPostMessage(WebView webView0, InvocationHandler invocationHandler0, Uri uri0, boolean z, InvocationHandler invocationHandler1) throws JSONException {
        WebMessageBoundaryInterface webMessageBoundaryInterface0 = (WebMessageBoundaryInterface)BoundaryProxies.castTo(WebMessageBoundaryInterface.class, invocationHandler0);
        InvocationHandler[] arr_invocationHandler = webMessageBoundaryInterface0.getPorts();
        MultiHolder[] arr_multiHolder = new MultiHolder[arr_invocationHandler.length];
        for(int v2 = 0; v2 < arr_invocationHandler.length; ++v2) {
            MultiHolder multiHolder0 = new MultiHolder(28);
            multiHolder0.target = (WebMessagePortBoundaryInterface)BoundaryProxies.castTo(WebMessagePortBoundaryInterface.class, arr_invocationHandler[v2]);
            arr_multiHolder[v2] = multiHolder0;
        }
        MessageData messageData0;
        if(WebFeatureFlags.isSupported("WEB_MESSAGE_ARRAY_BUFFER")) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface0 = (WebMessagePayloadBoundaryInterface)BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface0.getMessagePayload());
            int v3 = webMessagePayloadBoundaryInterface0.getType();
            if(v3 == 0) {
                messageData0 = new MessageData(4, webMessagePayloadBoundaryInterface0.getAsString());
            }
            else if(v3 == 1) {
                messageData0 = new MessageData(webMessagePayloadBoundaryInterface0.getAsArrayBuffer());
            }
            else {
                messageData0 = null;
            }
        }
        else {
            messageData0 = new MessageData(4, webMessageBoundaryInterface0.getData());
        }
        if(messageData0 == null) {
            return;
        }
        JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface0 = (JsReplyProxyBoundaryInterface)BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler1);
        JsReplyProxyWrapper jsReplyProxyWrapper0 = (JsReplyProxyWrapper)jsReplyProxyBoundaryInterface0.getOrCreatePeer(new CallableAdapter(jsReplyProxyBoundaryInterface0, 4));
        ShellWebBridge shellWebBridge0 = (ShellWebBridge)((BridgeRef)this.value).bridge;
        shellWebBridge0.replyProxy = jsReplyProxyWrapper0;
        int v4 = messageData0.kind;
        if(v4 != 0) {
            throw new IllegalStateException(Strings.join(new StringBuilder("Wrong data accessor type detected. "), (v4 == 1 ? "ArrayBuffer" : "Unknown"), " expected, but got ", "String"));
        }
        String s = (String)messageData0.content;
        if(s == null) {
            return;
        }
        dispatchMessage(shellWebBridge0, s);
    }

    // The page's message, from the port above or from PaintingNative (ShellNotifier).
    public static void dispatchMessage(ShellWebBridge shellWebBridge0, String s) throws JSONException {
        ActivityHolder shellHost0 = shellWebBridge0.host;
        Object object0;
        try {
            object0 = new JSONObject(s);
        }
        catch(Throwable throwable0) {
            object0 = new Failure(throwable0);
        }
        JSONObject jSONObject0 = (JSONObject)(object0 instanceof Failure ? null : object0);
        // Namespaced module call: {"ns", "method", "id", "params"}
        BridgeCall bridgeCall0 = null;
        if(jSONObject0 != null) {
            String s1 = jSONObject0.optString("ns");
            if(s1.length() != 0) {
                String s2 = jSONObject0.optString("method");
                if(s2.length() != 0) {
                    Long long0 = jSONObject0.has("id") ? Long.valueOf(jSONObject0.optLong("id")) : null;
                    JSONObject jSONObject1 = jSONObject0.optJSONObject("params");
                    bridgeCall0 = new BridgeCall(long0, s1, s2, (jSONObject1 == null ? new JSONObject() : jSONObject1));
                }
            }
        }
        if(bridgeCall0 != null) {
            String s3 = bridgeCall0.namespace;
            CallResponder callResponder0 = new CallResponder(bridgeCall0.id, new BridgeCallback(shellWebBridge0, 11));
            if(s3.equals("bridge")) {
                callResponder0.success(null);
                return;
            }
            ModuleRegistry moduleRegistry0 = shellWebBridge0.modules;
            String s4 = bridgeCall0.method;
            BridgeModule bridgeModule0 = (BridgeModule)((LinkedHashMap)moduleRegistry0.modules).get(s3);
            if(bridgeModule0 == null) {
                callResponder0.error("unsupported", "no such namespace: ".concat(s3));
                return;
            }
            if(!bridgeModule0.methods().contains(s4)) {
                callResponder0.error("unsupported", new StringBuilder(s3).append(" has no ").append(s4).toString());
                return;
            }
            Object object1;
            try {
                bridgeModule0.invoke(s4, bridgeCall0.params, callResponder0);
                object1 = UnitValue.INSTANCE;
            }
            catch(Throwable throwable1) {
                object1 = new Failure(throwable1);
            }
            Throwable throwable2 = Failures.exceptionOrNull(object1);
            if(throwable2 != null) {
                String s5 = throwable2.getMessage();
                callResponder0.error("failed", (s5 == null ? throwable2.getClass().getSimpleName() : s5));
            }
            return;
        }
        // Plain call: {"method", "args"}
        Object object2;
        try {
            object2 = new JSONObject(s);
        }
        catch(Throwable throwable3) {
            object2 = new Failure(throwable3);
        }
        JSONObject jSONObject2 = (JSONObject)(object2 instanceof Failure ? null : object2);
        if(jSONObject2 == null) {
            return;
        }
        JSONArray jSONArray0 = jSONObject2.optJSONArray("args");
        String s6 = jSONObject2.optString("method");
        if(s6 == null) {
            return;
        }
        switch(s6) {
            case "stopForegroundSession": {
                shellWebBridge0.onStopForegroundSession.invoke();
                break;
            }
            case "readContacts": {
                shellWebBridge0.onReadContacts.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "copyToClipboard": {
                String s7 = ShellWebBridge.argAt(jSONArray0, 0);
                shellHost0.activity.runOnUiThread(new UiAction(shellHost0, s7, 0));
                break;
            }
            case "permissionState": {
                shellWebBridge0.onPermissionState.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "shareFile": {
                shellWebBridge0.onShareFile.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "pickContact": {
                shellWebBridge0.onPickContact.invoke();
                break;
            }
            case "setKeepScreenOn": {
                boolean z1 = ShellWebBridge.argAt(jSONArray0, 0).equals("true");
                shellHost0.activity.runOnUiThread(new KeepScreenOnAction(z1, shellHost0));
                break;
            }
            case "iap:restorePurchases": {
                shellWebBridge0.billing.restorePurchases(new BridgeCallback(shellWebBridge0, 9));
                break;
            }
            case "reload": {
                shellHost0.activity.runOnUiThread(new HostAction(shellHost0, 2));
                break;
            }
            case "iap:consumePurchase": {
                shellWebBridge0.billing.consumePurchase(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "showAppPage": {
                shellHost0.activity.runOnUiThread(new UiAction("melderel://download/com.example.app", shellHost0, 2));
                break;
            }
            case "analyticsGetDeferredDeeplink": {
                shellWebBridge0.requestDeferredDeeplink();
                break;
            }
            case "exit": {
                shellHost0.activity.runOnUiThread(new HostAction(shellHost0, 0));
                break;
            }
            case "print": {
                String s8 = ShellWebBridge.argAt(jSONArray0, 0);
                shellHost0.activity.runOnUiThread(new UiAction(shellHost0, s8, 3));
                break;
            }
            case "share": {
                String s9 = ShellWebBridge.argAt(jSONArray0, 0);
                shellHost0.activity.runOnUiThread(new UiAction(shellHost0, s9, 5));
                break;
            }
            case "analyticsGetIds": {
                shellWebBridge0.requestAnalyticsIds();
                break;
            }
            case "saveMedia": {
                shellWebBridge0.onSaveMedia.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "contentUri": {
                shellWebBridge0.onContentUri.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "setOrientation": {
                String s10 = ShellWebBridge.argAt(jSONArray0, 0);
                shellHost0.activity.runOnUiThread(new UiAction(s10, shellHost0, 4));
                break;
            }
            case "openNotificationSettings": {
                shellWebBridge0.onOpenNotificationSettings.invoke(null);
                break;
            }
            case "resetWebData": {
                shellWebBridge0.onResetWebData.invoke();
                break;
            }
            case "requestPermission": {
                shellWebBridge0.onRequestPermission.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "readClipboard": {
                shellHost0.activity.runOnUiThread(new HostAction(shellHost0, 1));
                break;
            }
            case "rateApp": {
                shellHost0.activity.runOnUiThread(new UiAction("melderel://comment?id=com.example.app", shellHost0, 2));
                break;
            }
            case "setTextZoom": {
                Integer integer0 = Numbers.toIntOrNull(ShellWebBridge.argAt(jSONArray0, 0));
                int v5 = integer0 != null ? integer0.intValue() : 100;
                shellHost0.activity.runOnUiThread(new IntAction(v5, 3, shellHost0));
                break;
            }
            case "iap:initiatePurchase": {
                shellWebBridge0.initiatePurchase(ShellWebBridge.argAt(jSONArray0, 0), ShellWebBridge.argAt(jSONArray0, 1));
                break;
            }
            case "startForegroundSession": {
                shellWebBridge0.onStartForegroundSession.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "openExternalUrl": {
                String s11 = ShellWebBridge.argAt(jSONArray0, 0);
                shellHost0.activity.runOnUiThread(new UiAction(shellHost0, s11, 1));
                break;
            }
            case "requestSmsOtp": {
                shellWebBridge0.onRequestSmsOtp.invoke();
                break;
            }
            case "analyticsReportRevenue": {
                JSONObject jSONObject3 = ShellWebBridge.parseJson(ShellWebBridge.argAt(jSONArray0, 0));
                if(jSONObject3 != null) {
                    shellHost0.activity.runOnUiThread(new EventReporter(jSONObject3, 1));
                }
                break;
            }
            case "analyticsReportEvent": {
                JSONObject jSONObject4 = ShellWebBridge.parseJson(ShellWebBridge.argAt(jSONArray0, 0));
                if(jSONObject4 != null) {
                    shellHost0.activity.runOnUiThread(new EventReporter(jSONObject4, 0));
                }
                break;
            }
            case "nativeStore": {
                shellWebBridge0.onNativeStore.invoke(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            case "analyticsSetUserId": {
                String s12 = ShellWebBridge.argAt(jSONArray0, 0);
                shellHost0.activity.runOnUiThread(new TextAction(s12, 10));
                break;
            }
            case "startIntent": {
                shellWebBridge0.startIntent(ShellWebBridge.argAt(jSONArray0, 0));
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onReady() {
        ((SettableResult)this.value).set(Boolean.TRUE);
    }

    @Override
    public Object get() {
        PreferenceStore keyValueStore0 = (PreferenceStore)((LazyHolder)this.value).value;
        return new UserIdProvider(keyValueStore0, 1);
    }

    public boolean performAction(int v, int v1, Bundle bundle0) {
        return false;
    }

    public void showKeyboard() {
        View view0 = (View)this.value;
        if(view0 == null) {
            return;
        }
        View view1;
        if(view0.isInEditMode() || view0.onCheckIsTextEditor()) {
            view0.requestFocus();
            view1 = view0;
        }
        else {
            view1 = view0.getRootView().findFocus();
        }
        if(view1 == null) {
            view1 = view0.getRootView().findViewById(android.R.id.content);
        }
        if(view1 != null && view1.hasWindowFocus()) {
            view1.post(new ShowImeRunnable(view1, 0));
        }
    }

    @Override
    public String toString() {
        if(this.kind != 7) {
            return super.toString();
        }
        return ((Map)this.value).toString();
    }

    public void writeMessage(int v, ByteChunk byteChunk0) throws IOException {
        ((CodedWriter)this.value).writeBytes(v, byteChunk0);
    }

    public void writeGroup(int v, Object object0, MessageSchema messageSchema0) throws IOException {
        CodedWriter codedWriter0 = (CodedWriter)this.value;
        codedWriter0.writeTag(v, 3);
        messageSchema0.writeTo(((androidx.datastore.preferences.protobuf.a)object0), codedWriter0.wrapper);
        codedWriter0.writeTag(v, 4);
    }
}
