/*
 * Wraps one held object behind an integer kind so that a single class can serve many unrelated
 * roles: a protobuf writer wrapper, a main-thread async Handler, a map or list, a settable result,
 * a shortcut snapshot, a RecyclerView helper, an insets listener and a WebView message listener.
 * Each constructor fixes the kind and builds or stores the value, and almost every method casts
 * the value to the one type it needs. Those methods must therefore be called only on an instance
 * built with a matching value. The longest path runs from onPostMessage, which turns a WebView
 * post into a string, to dispatchMessage, which routes the JSON either to a namespaced module or
 * to a fixed table of named native actions.
 */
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

/**
 * Only onApplyWindowInsets and toString read kind; every other method picks its role by casting
 * value, so a mismatched instance fails with a ClassCastException rather than a clear error.
 */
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

    /**
     * Set once by each constructor; 5 selects the bottom-sheet branch of onApplyWindowInsets and 7
     * makes toString print the held map.
     */
    public final int kind;
    /**
     * Set once in the constructor and never reassigned; its runtime type decides which methods
     * work on this instance.
     */
    public final Object value;

    public static final SchemaInfoFactory DEFAULT_FACTORY;
    static {
        // Used by the int constructor's default branch as the second info factory when the
        // descriptor-based factory class cannot be loaded or invoked.
        DEFAULT_FACTORY = new SchemaInfoFactory(1);
    }

    public TaggedHolder(Context context, ShortcutInfo shortcutInfo) {
        // Kind 20 snapshots a ShortcutInfo into a ShortcutData so that later reads do not depend
        // on the platform object.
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
        PersistableBundle shortcutExtras = shortcutInfo.getExtras();
        // Persons are not read from the ShortcutInfo itself but rebuilt from extras; with no
        // extras or no count key the field is set to null rather than to an empty array.
        if(shortcutExtras == null || !shortcutExtras.containsKey("extraPersonCount")) {
            ((ShortcutData)this.value).persons = null;
        }
        else {
            // The count sets the array size, and every numbered person bundle up to it must exist,
            // because a missing one is dereferenced directly.
            int v = shortcutExtras.getInt("extraPersonCount");
            PersonData[] personArray = new PersonData[v];
            int v1 = 0;
            while(v1 < v) {
                // v2 serves as both the 1-based key suffix and the next index, so for a count of 2
                // the loop reads extraPerson_1 into slot 0 and extraPerson_2 into slot 1.
                int v2 = v1 + 1;
                PersistableBundle personBundle = shortcutExtras.getPersistableBundle("extraPerson_" + v2);
                String personName = personBundle.getString("name");
                String personUri = personBundle.getString("uri");
                String personKey = personBundle.getString("key");
                boolean personIsBot = personBundle.getBoolean("isBot");
                boolean personIsImportant = personBundle.getBoolean("isImportant");
                PersonData personData = new PersonData();
                personData.name = personName;
                // The icon is never stored in the bundle, so restored persons always have a null
                // icon.
                personData.icon = null;
                personData.uri = personUri;
                personData.key = personKey;
                personData.bot = personIsBot;
                personData.important = personIsImportant;
                personArray[v1] = personData;
                v1 = v2;
            }
            ((ShortcutData)this.value).persons = personArray;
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
        ShortcutData shortcutData = (ShortcutData)this.value;
        LocusIdData locusIdData = null;
        // On API 29 and later the locus id comes from the platform LocusId and must have non-empty
        // text; earlier releases fall back to the string saved under extraLocusId, and with
        // neither the field stays null.
        if(Build.VERSION.SDK_INT >= 29) {
            if(shortcutInfo.getLocusId() != null) {
                LocusId platformLocusId = shortcutInfo.getLocusId();
                Checks.notNull(platformLocusId, "locusId cannot be null");
                String locusIdText = LocusIds.idOf(platformLocusId);
                if(TextUtils.isEmpty(locusIdText)) {
                    Errors.illegalArgument("id cannot be empty");
                    throw null;
                }
                locusIdData = new LocusIdData(locusIdText);
            }
        }
        else {
            PersistableBundle locusExtras = shortcutInfo.getExtras();
            if(locusExtras != null) {
                String storedLocusId = locusExtras.getString("extraLocusId");
                if(storedLocusId != null) {
                    locusIdData = new LocusIdData(storedLocusId);
                }
            }
        }
        shortcutData.locusId = locusIdData;
        ((ShortcutData)this.value).rank = shortcutInfo.getRank();
        ((ShortcutData)this.value).extras = shortcutInfo.getExtras();
    }

    public  TaggedHolder(CodedWriter codedWriter) {
        // Kind 6 wraps a CodedWriter and points its wrapper back at this holder; writeGroup relies
        // on that back-reference when it hands nested messages to a schema.
        this.kind = 6;
        Charset charset0 = ProtoCharsets.DEFAULT;
        this.value = codedWriter;
        codedWriter.wrapper = this;
    }

    public  TaggedHolder(WorkDatabase jobDatabase) {
        // Kind 13 only stores the WorkDatabase reference and builds nothing.
        this.kind = 13;
        this.value = jobDatabase;
    }

    public TaggedHolder(int v) {
        // The kind equals the argument, and the switch builds a matching value; any kind not
        // listed, including 7, falls to the default branch and gets a composite info factory.
        this.kind = v;
        switch(v) {
            case 2: {
                // The node provider is chosen by API level and receives this holder as its source.
                this.value = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderBase(this);
                return;
            }
            // Kind 9 builds a Handler on the main looper whose messages are asynchronous, so they
            // are not held back by sync barriers.
            case 9: {
                Looper mainLooper = Looper.getMainLooper();
                Handler asyncHandler;
                if(Build.VERSION.SDK_INT >= 28) {
                    asyncHandler = HandlerApi28.createAsync(mainLooper);
                }
                else {
                    // Before API 28 there is no public factory, so the hidden (Looper, Callback,
                    // boolean) constructor is called by reflection with async set to true.
                    try {
                        asyncHandler = (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    }
                    catch(IllegalAccessException | InstantiationException | NoSuchMethodException illegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", illegalAccessException);
                        // If lookup or access fails, the code logs and falls back to an ordinary
                        // synchronous Handler, so callers still get a working handler without the
                        // async behaviour.
                        asyncHandler = new Handler(mainLooper);
                    }
                    catch(InvocationTargetException invocationException) {
                        // A failure inside the constructor is unwrapped: RuntimeException and
                        // Error causes are rethrown as they are, and any other checked cause goes
                        // through throwRuntime.
                        Throwable constructorError = invocationException.getCause();
                        if(constructorError instanceof RuntimeException) {
                            throw (RuntimeException)constructorError;
                        }
                        if(!(constructorError instanceof Error)) {
                            MultiplexedCallback.throwRuntime(constructorError);
                            throw null;
                        }
                        throw (Error)constructorError;
                    }
                }
                this.value = asyncHandler;
                return;
            }
            case 15: {
                // Kind 15 holds the map that findConstructor reads its registered creators from.
                this.value = new HashMap();
                return;
            }
            case 22: {
                // Kind 22 holds the list that addAllItems and addItem append to; 3 is only the
                // starting capacity.
                this.value = new ArrayList(3);
                return;
            }
            case 27: {
                // Kind 27 holds the result that onReady completes and observe listens to.
                this.value = new SettableResult();
                return;
            }
            default: {
                Registries registries0 = Registries.EMPTY;
                InfoFactory source;
                // The descriptor-based factory is loaded by name and its static getInstance is
                // invoked; any exception, such as a missing class, falls back to DEFAULT_FACTORY.
                try {
                    Class factoryClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    source = (InfoFactory)factoryClass.getDeclaredMethod("getInstance").invoke(null);
                }
                catch(Exception noDescriptorFactory) {
                    source = TaggedHolder.DEFAULT_FACTORY;
                }
                // The array order matters: SchemaInfoFactory.INSTANCE comes first and the loaded
                // or fallback factory second.
                InfoFactory[] infoFactories = new InfoFactory[]{SchemaInfoFactory.INSTANCE, source};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory();
                compositeFactory.factories = infoFactories;
                Charset charset1 = ProtoCharsets.DEFAULT;
                this.value = compositeFactory;
            }
        }
    }

    public  TaggedHolder(EmojiConfigHolder emojiConfig) {
        // Kind 26 holds the application's manifest meta-data bundle, read through this context's
        // own package name.
        this.kind = 26;
        Context emojiContext = emojiConfig.context;
        PackageManager emojiPackageManager = emojiContext.getPackageManager();
        Bundle metaDataBundle;
        try {
            ApplicationInfo emojiAppInfo = null;
            if(emojiPackageManager != null) {
                // Android 13 takes the flags as an ApplicationInfoFlags object instead of an int
                if(Build.VERSION.SDK_INT >= 33) {
                    emojiAppInfo = emojiPackageManager.getApplicationInfo(emojiContext.getPackageName(), PackageFlags.metaData());
                }
                else {
                    emojiAppInfo = emojiPackageManager.getApplicationInfo(emojiContext.getPackageName(), PackageManager.GET_META_DATA);
                }
            }
            // The value is null when there is no PackageManager, no ApplicationInfo, or the
            // manifest declares no meta-data, so readers must handle null.
            metaDataBundle = emojiAppInfo == null ? null : emojiAppInfo.metaData;
        }
        catch(PackageManager.NameNotFoundException packageNotFound) {
            // If the lookup cannot find the package, the holder stores null instead of throwing.
            metaDataBundle = null;
        }
        this.value = metaDataBundle;
    }

    public TaggedHolder(UserIdProvider idProvider, PrimitiveDispatcher unusedDispatcher) {
        // Kind 28 stores the provider whose storage cacheClockTimes writes to; the dispatcher
        // argument is not kept.
        this.kind = 28;
        this.value = idProvider;
    }

    public TaggedHolder(Object heldValue, int v) {
        // A general constructor for roles whose value is built elsewhere; the caller must pair the
        // kind with a value of the type the intended methods cast to.
        this.kind = v;
        this.value = heldValue;
    }

    public void addAllItems(Object object) {
        // Spreads a value into the held list: null is ignored, Object arrays, Collections,
        // Iterables and Iterators are expanded in their own order, and anything else throws.
        ArrayList listItems = (ArrayList)this.value;
        if(object != null) {
            if(object instanceof Object[]) {
                Object[] arrayItems = (Object[])object;
                // An empty array is a no-op; otherwise the list grows once to size plus length
                // before the bulk add, so it avoids repeated regrowth.
                if(arrayItems.length > 0) {
                    listItems.ensureCapacity(((ArrayList)this.value).size() + arrayItems.length);
                    Collections.addAll(((ArrayList)this.value), arrayItems);
                }
            }
            else if(object instanceof Collection) {
                // Collection is tested before Iterable so collections take the bulk addAll path
                // instead of being iterated one element at a time.
                listItems.addAll(((Collection)object));
            }
            else if(object instanceof Iterable) {
                for(Object iterableItem: ((Iterable)object)) {
                    ((ArrayList)this.value).add(iterableItem);
                }
            }
            else if(object instanceof Iterator) {
                Iterator itemIterator = (Iterator)object;
                while(itemIterator.hasNext()) {
                    ((ArrayList)this.value).add(itemIterator.next());
                }
            }
            else {
                // Primitive arrays such as int[] are not Object[] and land here, so the exception
                // message names their class, for example class [I.
                StringBuilder spreadError = new StringBuilder("Don\'t know how to spread ");
                spreadError.append(object.getClass());
                throw new UnsupportedOperationException(spreadError.toString());
            }
        }
    }

    public void addItem(kotlin.Pair pairItem) {
        ((ArrayList)this.value).add(pairItem);
    }

    public void cacheClockTimes(ClockSnapshot clockSnapshot) {
        // Writes all three clock keys while holding this instance's lock, so another synchronized
        // user of this holder never sees only part of a snapshot; note that putLong takes the
        // value first and the key second.
        synchronized(this) {
            ((UserIdProvider)this.value).storage.putLong(clockSnapshot.currentTime, "clock_cached_current_time");
            ((UserIdProvider)this.value).storage.putLong(clockSnapshot.elapsedTime, "clock_cached_elapsed_time");
            ((UserIdProvider)this.value).storage.putLong(clockSnapshot.offset, "clock_cached_offset");
        }
    }

    public void detachChild(int v) {
        ItemAdapter itemAdapter0;
        RecyclerView parentRecycler = (RecyclerView)this.value;
        // getChildAt returns null for an index with no child; the child-specific cleanup is
        // skipped, but removeViewAt still runs with the same index.
        View detachedChild = parentRecycler.getChildAt(v);
        if(detachedChild != null) {
            // For an existing child, RecyclerView.I is called with it and any running animation is
            // cleared before the view is removed.
            RecyclerView.I(detachedChild);
            itemAdapter0 = parentRecycler.l;
            detachedChild.clearAnimation();
        }
        parentRecycler.removeViewAt(v);
    }

    public ObjectFactory findConstructor(TypeRef typeRef) {
        Type targetType = typeRef.type;
        Class targetClass = typeRef.rawType;
        // The held map is keyed by both full Types and raw Classes; a registered entry under
        // either key goes to Failures.unreachable and returns null instead of a factory.
        Map creators = (Map)this.value;
        if(creators.get(targetType) != null) {
            Failures.unreachable();
            return null;
        }
        if(creators.get(targetClass) != null) {
            Failures.unreachable();
            return null;
        }
        ObjectFactory typeFactory = null;
        // Prefer the type's own no-argument constructor
        if(!Modifier.isAbstract(targetClass.getModifiers())) {
            Constructor noArgConstructor = null;
            try {
                // Only a declared no-argument constructor is used; its absence leaves it null and
                // moves on to the collection and map defaults.
                noArgConstructor = targetClass.getDeclaredConstructor();
            }
            catch(NoSuchMethodException noDefaultConstructor) {
            }
            if(noArgConstructor != null) {
                String s = null;
                try {
                    noArgConstructor.setAccessible(true);
                }
                catch(Exception accessError) {
                    // The message names the constructor as Class#SimpleName(params); for a
                    // declaring class a.b.Foo it reads a.b.Foo#Foo(), since a no-argument
                    // constructor has no parameter types to list.
                    StringBuilder constructorSignature = new StringBuilder(noArgConstructor.getDeclaringClass().getName());
                    constructorSignature.append('#');
                    constructorSignature.append(noArgConstructor.getDeclaringClass().getSimpleName());
                    constructorSignature.append('(');
                    Class[] argTypes = noArgConstructor.getParameterTypes();
                    for(int v = 0; v < argTypes.length; ++v) {
                        if(v > 0) {
                            constructorSignature.append(", ");
                        }
                        constructorSignature.append(argTypes[v].getSimpleName());
                    }
                    constructorSignature.append(')');
                    s = "Failed making constructor \'" + constructorSignature.toString() + "\' accessible; either change its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + accessError.getMessage();
                }
                if(s == null) {
                    typeFactory = new MultiHolder(noArgConstructor, 8);
                }
                else {
                    // An inaccessible constructor still yields a factory, but one that carries the
                    // explanatory message, so the failure surfaces when an instance is actually
                    // requested.
                    typeFactory = new ErrorFactory(s, 0);
                }
            }
        }
        if(typeFactory != null) {
            return typeFactory;
        }
        // Fall back to default implementations for collection and map interfaces
        if(Collection.class.isAssignableFrom(targetClass)) {
            // The subtypes are tested from most to least specific: SortedSet and EnumSet come
            // before Set, since both are also Sets and would otherwise get the plain Set default.
            if(SortedSet.class.isAssignableFrom(targetClass)) {
                typeFactory = new DefaultCollectionFactory(9);
            }
            else if(EnumSet.class.isAssignableFrom(targetClass)) {
                typeFactory = new EnumTypeFactory(1, targetType);
            }
            else if(Set.class.isAssignableFrom(targetClass)) {
                typeFactory = new DefaultCollectionFactory(10);
            }
            else if(Queue.class.isAssignableFrom(targetClass)) {
                typeFactory = new DefaultCollectionFactory(11);
            }
            else {
                // Any other Collection, such as List or a raw Collection, gets the general
                // default, 12.
                typeFactory = new DefaultCollectionFactory(12);
            }
        }
        else if(Map.class.isAssignableFrom(targetClass)) {
            // EnumMap needs an exact class match, and the full type is passed so the enum key type
            // can be recovered from its type argument.
            if(targetClass == EnumMap.class) {
                typeFactory = new EnumTypeFactory(0, targetType);
            }
            else if(ConcurrentNavigableMap.class.isAssignableFrom(targetClass)) {
                typeFactory = new DefaultCollectionFactory(4);
            }
            else if(ConcurrentMap.class.isAssignableFrom(targetClass)) {
                typeFactory = new DefaultCollectionFactory(5);
            }
            else if(SortedMap.class.isAssignableFrom(targetClass)) {
                typeFactory = new DefaultCollectionFactory(6);
            }
            else if(targetType instanceof ParameterizedType && !String.class.isAssignableFrom(new TypeRef<>(((ParameterizedType)targetType).getActualTypeArguments()[0]).rawType)) {
                typeFactory = new DefaultCollectionFactory(7);
            }
            else {
                typeFactory = new DefaultCollectionFactory(8);
            }
        }
        if(typeFactory != null) {
            return typeFactory;
        }
        // If neither a constructor nor a collection or map default applies, the class is handed to
        // an allocator factory as the last resort.
        return new UnsafeAllocatorFactory(targetClass);
    }

    public void flushQueue() {
        ((HostFragment)this.value).childHost.executePending();
    }

    @Override
    public int getChildLeft(View childView) {
        // The left edge includes the item decoration inset and the left margin; for example, left
        // 40, decor 8 and margin 4 give 28.
        return childView.getLeft() - ((ItemLayoutParams)childView.getLayoutParams()).decorInsets.left - ((ItemLayoutParams)childView.getLayoutParams()).leftMargin;
    }

    @Override
    public int getChildRight(View childView) {
        // This mirrors getChildLeft, adding the right decoration inset and the right margin to the
        // view's right edge.
        return childView.getRight() + ((ItemLayoutParams)childView.getLayoutParams()).decorInsets.right + ((ItemLayoutParams)childView.getLayoutParams()).rightMargin;
    }

    @Override
    public View getChildView(int v) {
        return ((LayoutHost)this.value).childAt(v);
    }

    @Override
    public int getCount() {
        // Returns the host's left padding, which is the start of the content area.
        return ((LayoutHost)this.value).paddingLeft();
    }

    public Integer getDensityDpi() {
        Object densityOutcome;
        try {
            // Any Throwable from the lookup is captured as a Failure and turned into null, so
            // callers get null instead of an exception.
            densityOutcome = ((Context)this.value).getResources().getDisplayMetrics().densityDpi;
        }
        catch(Throwable densityError) {
            densityOutcome = new Failure(densityError);
        }
        return (Integer)(densityOutcome instanceof Failure ? null : ((Integer)densityOutcome));
    }

    public NodeInfo getPlaceholder(int v) {
        // This always returns null whatever the index.
        return null;
    }

    @Override
    public int getRemainingCount() {
        // Returns the content area's end edge, the width minus the right padding; for example,
        // 1080 minus 16 gives 1064.
        return ((LayoutHost)this.value).width - ((LayoutHost)this.value).paddingRight();
    }

    public Point getScreenSize() {
        Point screenSize = new Point();
        // The size comes from the held context's resource display metrics in pixels, so it follows
        // the current configuration, such as orientation.
        DisplayMetrics displayMetrics = ((Context)this.value).getResources().getDisplayMetrics();
        screenSize.set(displayMetrics.widthPixels, displayMetrics.heightPixels);
        return screenSize;
    }

    public NodeInfo getSpanSize(int v) {
        // This always returns null whatever the index.
        return null;
    }

    @Override  // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public String[] getSupportedFeatures() {
        // These are the two features reported back to the WebView boundary; the array-buffer flag
        // lets onPostMessage receive payloads that are not strings.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void hideKeyboard() {
        View focusView = (View)this.value;
        // A null view makes this a no-op; otherwise the keyboard is hidden for the window that the
        // held view is attached to.
        if(focusView == null) {
            return;
        }
        ((InputMethodManager)focusView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    @Override
    public void observe(ResultListener resultListener) {
        // The listener is adapted and attached to the held result, which onReady completes with
        // TRUE.
        FontProviderLookup.addCallback(((SettableResult)this.value), new CallbackAdapter(1, resultListener));
    }

    @Override
    public void onActivityResult(Object object) {
        ResultData activityResult = (ResultData)object;
        FragmentHost fragmentHost = (FragmentHost)this.value;
        // Pending launches are consumed first in, first out, so each result is matched with the
        // oldest outstanding IntentSender launch.
        LaunchedIntent launchedIntent = (LaunchedIntent)fragmentHost.launchedIntentSenders.pollFirst();
        if(launchedIntent == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launchedIntent.who;
        FragmentNode fragmentNode = fragmentHost.store.findByWho(who);
        // The launch record has already been removed at this point, so a result for a fragment
        // that no longer exists is logged and dropped rather than retried.
        if(fragmentNode == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragmentNode.onActivityResult(launchedIntent.requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View insetsView, WindowInsetsState insetsState) {
        // Kind 5 treats the value as a bottom-sheet dismiss state; every other kind treats it as a
        // CoordinatorLayout.
        int s = this.kind;
        Object heldValue = this.value;
        switch(s) {
            case 5: {
                NavigationDismissState navDismissState = (NavigationDismissState)heldValue;
                InsetsCallback oldCallback = navDismissState.insetsCallback;
                // The old insets callback is removed from the behavior before being replaced, so a
                // single callback stays registered across repeated inset passes.
                if(oldCallback != null) {
                    navDismissState.behavior.W.remove(oldCallback);
                }
                navDismissState.insetsCallback = new InsetsCallback(navDismissState.container, insetsState);
                navDismissState.insetsCallback.attach(navDismissState.getWindow());
                BottomSheetBehavior sheetBehavior = navDismissState.behavior;
                InsetsCallback newCallback = navDismissState.insetsCallback;
                // The contains check keeps the new callback from being added twice to the
                // behavior's list.
                if(!sheetBehavior.W.contains(newCallback)) {
                    sheetBehavior.W.add(newCallback);
                }
                // The insets are returned unchanged and not consumed, so they continue on to child
                // views.
                return insetsState;
            }
            default: {
                InsetsSource insetsSource = insetsState.source;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)heldValue;
                // Work happens only when the insets differ from the stored ones, which keeps
                // repeated identical passes from triggering layout.
                if(!Objects.equals(coordinatorLayout.n, insetsState)) {
                    coordinatorLayout.n = insetsState;
                    coordinatorLayout.o = insetsSource.insets.getSystemWindowInsetTop() > 0;
                    // The layout draws only when it has a top system inset or a background;
                    // otherwise it skips its own drawing.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.getBackground() == null);
                    if(!insetsSource.insets.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        // The scan stops at the first child that fits system windows, has a
                        // behavior, and finds the insets already consumed.
                        for(int i = 0; i < childCount; ++i) {
                            View childView = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap0 = ViewRegistry.views;
                            if(childView.getFitsSystemWindows() && ((CoordinatorParams)childView.getLayoutParams()).behavior != null && insetsSource.insets.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // The layout is requested only when the insets changed, so children are laid
                    // out against the new values.
                    coordinatorLayout.requestLayout();
                }
                return insetsState;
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
    public void onPostMessage(WebView messageWebView, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyHandler) throws JSONException {
        // The raw invocation handler is cast to the typed boundary interface before any of its
        // fields are read.
        WebMessageBoundaryInterface webMessage = BoundaryProxies.castTo(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] portHandlers = webMessage.getPorts();
        MultiHolder[] messagePorts = new MultiHolder[portHandlers.length];
        for(int i = 0; i < portHandlers.length; ++i) {
            // Each incoming port is wrapped in a holder of kind 28 around its typed boundary
            // interface.
            MultiHolder portWrapper = new MultiHolder(28);
            portWrapper.target = BoundaryProxies.castTo(WebMessagePortBoundaryInterface.class, portHandlers[i]);
            messagePorts[i] = portWrapper;
        }
        MessageData messageData;
        // When array buffers are supported, the payload type decides: 0 becomes string data, 1
        // becomes array-buffer data, and any other type leaves the message null and drops it.
        if(WebFeatureFlags.isSupported("WEB_MESSAGE_ARRAY_BUFFER")) {
            WebMessagePayloadBoundaryInterface messagePayload = BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int payloadType = messagePayload.getType();
            if(payloadType == 0) {
                messageData = new MessageData(4, messagePayload.getAsString());
            }
            else if(payloadType == 1) {
                messageData = new MessageData(messagePayload.getAsArrayBuffer());
            }
            else {
                messageData = null;
            }
        }
        else {
            // Without the feature, only the legacy string data is available.
            messageData = new MessageData(4, webMessage.getData());
        }
        if(messageData == null) {
            return;
        }
        JsReplyProxyBoundaryInterface replyProxyBoundary = BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
        // The wrapper is obtained through getOrCreatePeer on the boundary object and stored on the
        // bridge before dispatch, so handlers that reply during dispatch use this sender's proxy.
        JsReplyProxyWrapper replyWrapper = (JsReplyProxyWrapper)replyProxyBoundary.getOrCreatePeer(new CallableAdapter(replyProxyBoundary, 4));
        ShellWebBridge pageBridge = ((BridgeRef)this.value).bridge;
        pageBridge.replyProxy = replyWrapper;
        int dataKind = messageData.kind;
        // Only data whose kind is 0 continues; any other kind throws, with a message naming
        // ArrayBuffer when the kind is 1.
        if(dataKind != 0) {
            throw new IllegalStateException(Strings.join(new StringBuilder("Wrong data accessor type detected. "), (dataKind == 1 ? "ArrayBuffer" : "Unknown"), " expected, but got ", "String"));
        }
        String messageText = (String)messageData.content;
        // A null string ends handling quietly.
        if(messageText == null) {
            return;
        }
        dispatchMessage(pageBridge, messageText);
    }

    // The page's message, from the port above or from PaintingNative (ShellNotifier).
    public static void dispatchMessage(ShellWebBridge pageBridge, String message) throws JSONException {
        ActivityHolder activityHolder = pageBridge.host;
        Object parsedMessage;
        try {
            // Text that is not valid JSON becomes a Failure, then null, and skips the namespaced
            // path entirely.
            parsedMessage = new JSONObject(message);
        }
        catch(Throwable parseError) {
            parsedMessage = new Failure(parseError);
        }
        JSONObject messageJson = (JSONObject)(parsedMessage instanceof Failure ? null : parsedMessage);
        // Namespaced module call: {"ns", "method", "id", "params"}
        BridgeCall bridgeCall = null;
        if(messageJson != null) {
            // A namespaced call needs non-empty ns and method; id is kept only when the key is
            // present, and missing params become an empty object. For example,
            // {"ns":"store","method":"get","id":7} becomes id 7 with empty params.
            String callNamespace = messageJson.optString("ns");
            if(callNamespace.length() != 0) {
                String methodName = messageJson.optString("method");
                if(methodName.length() != 0) {
                    Long callId = messageJson.has("id") ? Long.valueOf(messageJson.optLong("id")) : null;
                    JSONObject callParams = messageJson.optJSONObject("params");
                    bridgeCall = new BridgeCall(callId, callNamespace, methodName, (callParams == null ? new JSONObject() : callParams));
                }
            }
        }
        if(bridgeCall != null) {
            String moduleName = bridgeCall.namespace;
            CallResponder responder = new CallResponder(bridgeCall.id, new BridgeCallback(pageBridge, 11));
            // The bridge namespace is answered with success(null) at once and never looked up in
            // the registry.
            if(moduleName.equals("bridge")) {
                responder.success(null);
                return;
            }
            ModuleRegistry moduleRegistry = pageBridge.modules;
            String callMethod = bridgeCall.method;
            BridgeModule bridgeModule = (BridgeModule)moduleRegistry.modules.get(moduleName);
            // Unknown namespaces and methods that a module does not list are both rejected with
            // the unsupported code before invoke runs.
            if(bridgeModule == null) {
                responder.error("unsupported", "no such namespace: ".concat(moduleName));
                return;
            }
            if(!bridgeModule.methods().contains(callMethod)) {
                responder.error("unsupported", new StringBuilder(moduleName).append(" has no ").append(callMethod).toString());
                return;
            }
            Object invokeOutcome;
            try {
                // On success nothing is sent from here, because the responder has been handed to
                // the module; only a synchronous throw is reported back.
                bridgeModule.invoke(callMethod, bridgeCall.params, responder);
                invokeOutcome = UnitValue.INSTANCE;
            }
            catch(Throwable invokeError) {
                invokeOutcome = new Failure(invokeError);
            }
            Throwable invokeFailure = Failures.exceptionOrNull(invokeOutcome);
            if(invokeFailure != null) {
                String failureMessage = invokeFailure.getMessage();
                // The failed error carries the exception message, or the exception's simple class
                // name when the message is null.
                responder.error("failed", (failureMessage == null ? invokeFailure.getClass().getSimpleName() : failureMessage));
            }
            return;
        }
        // Plain call: {"method", "args"}
        Object parsedCall;
        try {
            // A message is reparsed only when it did not qualify as a namespaced call; text that
            // is not valid JSON is ignored.
            parsedCall = new JSONObject(message);
        }
        catch(Throwable callParseError) {
            parsedCall = new Failure(callParseError);
        }
        JSONObject callJson = (JSONObject)(parsedCall instanceof Failure ? null : parsedCall);
        if(callJson == null) {
            return;
        }
        JSONArray callArgs = callJson.optJSONArray("args");
        // optString gives an empty string for a missing method key, which matches no case and
        // reaches the default branch as a no-op.
        String callName = callJson.optString("method");
        if(callName == null) {
            return;
        }
        // Actions that touch the activity are posted with runOnUiThread, while the rest call
        // bridge callbacks or billing directly on the current thread.
        switch(callName) {
            case "stopForegroundSession": {
                pageBridge.onStopForegroundSession.invoke();
                break;
            }
            case "readContacts": {
                pageBridge.onReadContacts.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "copyToClipboard": {
                String clipText = ShellWebBridge.argAt(callArgs, 0);
                activityHolder.activity.runOnUiThread(new UiAction(activityHolder, clipText, 0));
                break;
            }
            case "permissionState": {
                pageBridge.onPermissionState.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "shareFile": {
                pageBridge.onShareFile.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "pickContact": {
                pageBridge.onPickContact.invoke();
                break;
            }
            case "setKeepScreenOn": {
                // Screen-on is enabled only when the first argument is exactly true; any other
                // text turns it off.
                boolean keepOn = ShellWebBridge.argAt(callArgs, 0).equals("true");
                activityHolder.activity.runOnUiThread(new KeepScreenOnAction(keepOn, activityHolder));
                break;
            }
            case "iap:restorePurchases": {
                pageBridge.billing.restorePurchases(new BridgeCallback(pageBridge, 9));
                break;
            }
            case "reload": {
                activityHolder.activity.runOnUiThread(new HostAction(activityHolder, 2));
                break;
            }
            case "iap:consumePurchase": {
                pageBridge.billing.consumePurchase(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "showAppPage": {
                activityHolder.activity.runOnUiThread(new UiAction("melderel://download/com.example.app", activityHolder, 2));
                break;
            }
            case "analyticsGetDeferredDeeplink": {
                pageBridge.requestDeferredDeeplink();
                break;
            }
            case "exit": {
                activityHolder.activity.runOnUiThread(new HostAction(activityHolder, 0));
                break;
            }
            case "print": {
                String printTitle = ShellWebBridge.argAt(callArgs, 0);
                activityHolder.activity.runOnUiThread(new UiAction(activityHolder, printTitle, 3));
                break;
            }
            case "share": {
                String shareText = ShellWebBridge.argAt(callArgs, 0);
                activityHolder.activity.runOnUiThread(new UiAction(activityHolder, shareText, 5));
                break;
            }
            case "analyticsGetIds": {
                pageBridge.requestAnalyticsIds();
                break;
            }
            case "saveMedia": {
                pageBridge.onSaveMedia.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "contentUri": {
                pageBridge.onContentUri.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "setOrientation": {
                String orientationName = ShellWebBridge.argAt(callArgs, 0);
                activityHolder.activity.runOnUiThread(new UiAction(orientationName, activityHolder, 4));
                break;
            }
            case "openNotificationSettings": {
                pageBridge.onOpenNotificationSettings.invoke(null);
                break;
            }
            case "resetWebData": {
                pageBridge.onResetWebData.invoke();
                break;
            }
            case "requestPermission": {
                pageBridge.onRequestPermission.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "readClipboard": {
                activityHolder.activity.runOnUiThread(new HostAction(activityHolder, 1));
                break;
            }
            case "rateApp": {
                activityHolder.activity.runOnUiThread(new UiAction("melderel://comment?id=com.example.app", activityHolder, 2));
                break;
            }
            case "setTextZoom": {
                // A missing or non-numeric zoom falls back to 100, so abc gives 100 and 150 gives
                // 150.
                Integer parsedZoom = Numbers.toIntOrNull(ShellWebBridge.argAt(callArgs, 0));
                int zoom = parsedZoom != null ? parsedZoom.intValue() : 100;
                activityHolder.activity.runOnUiThread(new IntAction(zoom, 3, activityHolder));
                break;
            }
            case "iap:initiatePurchase": {
                // The purchase receives the first two arguments in order.
                pageBridge.initiatePurchase(ShellWebBridge.argAt(callArgs, 0), ShellWebBridge.argAt(callArgs, 1));
                break;
            }
            case "startForegroundSession": {
                pageBridge.onStartForegroundSession.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "openExternalUrl": {
                String externalUrl = ShellWebBridge.argAt(callArgs, 0);
                activityHolder.activity.runOnUiThread(new UiAction(activityHolder, externalUrl, 1));
                break;
            }
            case "requestSmsOtp": {
                pageBridge.onRequestSmsOtp.invoke();
                break;
            }
            case "analyticsReportRevenue": {
                // Revenue and event reports are sent only when parseJson returns an object for the
                // first argument; otherwise the call is skipped.
                JSONObject revenueJson = ShellWebBridge.parseJson(ShellWebBridge.argAt(callArgs, 0));
                if(revenueJson != null) {
                    activityHolder.activity.runOnUiThread(new EventReporter(revenueJson, 1));
                }
                break;
            }
            case "analyticsReportEvent": {
                JSONObject eventJson = ShellWebBridge.parseJson(ShellWebBridge.argAt(callArgs, 0));
                if(eventJson != null) {
                    activityHolder.activity.runOnUiThread(new EventReporter(eventJson, 0));
                }
                break;
            }
            case "nativeStore": {
                pageBridge.onNativeStore.invoke(ShellWebBridge.argAt(callArgs, 0));
                break;
            }
            case "analyticsSetUserId": {
                String analyticsUserId = ShellWebBridge.argAt(callArgs, 0);
                activityHolder.activity.runOnUiThread(new TextAction(analyticsUserId, 10));
                break;
            }
            case "startIntent": {
                pageBridge.startIntent(ShellWebBridge.argAt(callArgs, 0));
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
        // Each call reads the store from the lazy holder and builds a new UserIdProvider; this
        // method keeps no cached instance.
        PreferenceStore keyValueStore = (PreferenceStore)((LazyHolder)this.value).value;
        return new UserIdProvider(keyValueStore, 1);
    }

    public boolean performAction(int v, int v1, Bundle actionArgs) {
        // This always returns false whatever the action.
        return false;
    }

    public void showKeyboard() {
        View targetView = (View)this.value;
        if(targetView == null) {
            return;
        }
        View focusView;
        // A text editor, or any view in edit mode, takes focus itself; otherwise the window's
        // current focus is used, falling back to the content root.
        if(targetView.isInEditMode() || targetView.onCheckIsTextEditor()) {
            targetView.requestFocus();
            focusView = targetView;
        }
        else {
            focusView = targetView.getRootView().findFocus();
        }
        if(focusView == null) {
            focusView = targetView.getRootView().findViewById(android.R.id.content);
        }
        // Showing the keyboard is posted to the focus view so it runs after the current frame, and
        // only while that view's window has focus.
        if(focusView != null && focusView.hasWindowFocus()) {
            focusView.post(new ShowImeRunnable(focusView, 0));
        }
    }

    @Override
    public String toString() {
        // Only kind 7 prints the held map; every other kind uses Object's default form.
        if(this.kind != 7) {
            return super.toString();
        }
        return ((Map)this.value).toString();
    }

    public void writeMessage(int v, ByteChunk byteChunk) throws IOException {
        ((CodedWriter)this.value).writeBytes(v, byteChunk);
    }

    public void writeGroup(int v, Object groupMessage, MessageSchema messageSchema) throws IOException {
        CodedWriter codedWriter = (CodedWriter)this.value;
        // Under protobuf encoding a group is framed by start-group (wire type 3) and end-group
        // (wire type 4) tags that carry the same field number, with the nested message written
        // between them.
        codedWriter.writeTag(v, 3);
        // The schema writes through the writer's wrapper, the holder that the kind-6 constructor
        // linked back, so nested groups and messages reuse this same writer.
        messageSchema.writeTo(((androidx.datastore.preferences.protobuf.a)groupMessage), codedWriter.wrapper);
        codedWriter.writeTag(v, 4);
    }
}
