/*
 * Bundles several unrelated roles in one class. The constructor picks the role and records it in
 * kind, and the three slots first, second and third hold that role's objects. With a context,
 * executor holder and store, it builds periodic and one-time work requests from TaskOptions and
 * hands the enqueue step to an executor. With a Moshi provider and store, it reads typed values
 * from the persisted sdk-config map. Other roles forward calls to the object in third, expose URIs
 * and a clip description, keep cloneable timed entries, or send a string and callback through a
 * parcel. Each method casts the slots to the types its role stored, so it must only be called on
 * an instance built for that role.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;

import ir.tapsell.mediation.MediationAction;
import ir.tapsell.mediation.core.moshi.MoshiProvider;
import ir.tapsell.mediation.proxy.ProxyData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import kotlin.Pair;

public final class TaskScheduler implements RequestCallback, ContentInfoProvider, PairCallback, ResponseListener {

  /**
   * getAppSetPreferences opens this preferences file, and storeLastUsedTime writes the timestamp
   * under the key below.
   */
  private static final String APP_SET_ID_PREFERENCES_FILE_NAME = "app_set_id_storage";
  private static final String APP_SET_ID_LAST_USED_TIME_KEY = "app_set_id_last_used_time";
  public static TaskScheduler sInstance;
  // Selects which role this instance plays; the meaning of the three slots depends on it.
  public final int kind;
  /**
   * These are role-specific slots. In kind 7 they hold the Context, the TaskExecutorHolder and the
   * persisted periodic_task_intervals map. In kind 3 they hold the MoshiProvider, the sdk-config
   * map and a TaggedHolder. first and second can be reassigned, while third is fixed at
   * construction.
   */
  public Object first;
  public Object second;
  public final Object third;
  // Config listeners, told when the "sdk-config" map changes (kind 3).
  public final ListenerRegistry listeners = new ListenerRegistry();

  /**
   * In role 0, second is a single-thread scheduler that runs ScheduledAction(this, 3) at once and
   * then every 86400 seconds, that is once a day. third is a separate single-thread executor.
   * first is assigned before scheduleAtFixedRate, so even the immediate first run finds the
   * context in place.
   */
  public TaskScheduler(Context context) {
    kind = 0;
    final ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    second = scheduledExecutorService;
    third = Executors.newSingleThreadExecutor();
    first = context;
    scheduledExecutorService.scheduleAtFixedRate(new ScheduledAction(this, 3), 0L, 86400L, TimeUnit.SECONDS);
  }

  @Override
  public final void accept(final Object o, final Object o2) {
    final CompletionSource completion = (CompletionSource) o2;
    final ServiceProxy service = (RemoteService) ((RemoteClient) o).getService();
    final RemoteCallback callback = new RemoteCallback((CallbackTarget) first, (ResultHolder) third);
    final String s = (String) second;
    final Parcel parcel = service.obtainParcel();
    parcel.writeString(s);
    ParcelHelper.writeStrongBinder(parcel, callback);
    service.transact(parcel, 28);
  }

  /**
   * Builds a periodic work request for task and queues its enqueue on an executor. scheduler must
   * be the kind 7 role, whose third is the persisted interval map and second the executor holder.
   */
  public static void enqueuePeriodic(TaskScheduler scheduler, TaskOptions task) {
    PersistedMap intervals = (PersistedMap) scheduler.third;
    NetworkRequestHolder constraints = new NetworkRequestHolder(null);
    RequiredNetworkType reqType = RequiredNetworkType.NOT_REQUIRED;
    LinkedHashSet contentUriTriggers = new LinkedHashSet();
    RequiredNetworkType requestedType = task.networkType();
    RequiredNetworkType networkType = RequiredNetworkType.NOT_REQUIRED;

    // A requested network type is carried on API 28 and up as a default NetworkRequest, with the
    // separate networkType value left NOT_REQUIRED; below API 28 it is the networkType value.
    if (requestedType != networkType) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 28) {
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();

        // These getClass calls act as null checks and throw NullPointerException if either value
        // is null.
        networkRequest.getClass();
        requestedType.getClass();

        if (sdkInt >= 28) {
          // On API 31 and up, a request carrying a network specifier is passed to
          // Diagnostics.throwIllegalArgumentMessage, and the method returns without enqueuing
          // anything.
          if (sdkInt >= 31 && networkRequest.getNetworkSpecifier() != null) {
            Diagnostics.throwIllegalArgumentMessage("NetworkRequests with NetworkSpecifiers set aren't supported.");
            return;
          }
          constraints = new NetworkRequestHolder(networkRequest);
        } else {
          networkType = requestedType;
        }
      } else {
        networkType = requestedType;
      }
    } else {
      networkType = reqType;
    }

    Set contentUri = CollectionUtils.toSet(contentUriTriggers);
    WorkConstraints param = new WorkConstraints(
        constraints, networkType, false, false, false, false, -1L, -1L, contentUri
    );
    Class workerClass = task.workerType().toJavaClass();
    workerClass.getClass();
    long intervalAmount = task.repeatInterval().amount;
    TimeUnit intervalUnit = task.repeatInterval().unit;
    long flexDuration = task.flexInterval().amount;
    TimeUnit flexIntervalTimeUnit = task.flexInterval().unit;
    intervalUnit.getClass();
    flexIntervalTimeUnit.getClass();
    WorkRequestBuilder workRequestBuilder = new WorkRequestBuilder(workerClass, 1);
    WorkSpecification periodicSpec = workRequestBuilder.spec;
    // Intervals below 900000 ms (15 minutes) are raised to 900000. For example, a 5-minute
    // interval gives 300000 ms, logs a warning and is stored as 900000. From here on,
    // intervalAmount holds milliseconds, not the task's own unit.
    long intervalMillis = intervalUnit.toMillis(intervalAmount);
    long flexIntervalMillis = flexIntervalTimeUnit.toMillis(flexDuration);
    String tag = WorkSpecification.TAG;
    if (intervalMillis < 900000L) {
      LoggerFactory.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
    }
    if (intervalMillis >= 900000L) {
      intervalAmount = intervalMillis;
    } else {
      intervalAmount = 900000L;
    }
    periodicSpec.intervalDuration = intervalAmount;
    // Flex is clamped to the range 300000 to intervalDuration. For example, with an interval of
    // 3600000, a flex of 0 becomes 300000 and a flex of 7200000 becomes 3600000. The lower bound
    // never exceeds the upper one, because the interval was already raised to at least 900000.
    if (flexIntervalMillis < 300000L) {
      LoggerFactory.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
    }
    if (flexIntervalMillis > periodicSpec.intervalDuration) {
      LoggerFactory.get().warning(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
    }
    periodicSpec.flexDuration = Preconditions.coerceIn(flexIntervalMillis, 300000L, periodicSpec.intervalDuration);
    workRequestBuilder.tags.add("tapsell");
    workRequestBuilder.spec.constraints = param;
    BackoffMode givenBackoffPolicy = task.backoffPolicy();
    TimeValue givenBackoffDelay = task.backoffDelay();
    // Backoff is set only when the task gives a policy or a delay. A missing policy defaults to
    // EXPONENTIAL and a missing delay to 30000 ms, so a 10-second delay alone yields EXPONENTIAL
    // with 10000 ms.
    if (givenBackoffPolicy != null || givenBackoffDelay != null) {
      BackoffMode backoff;
      if (givenBackoffPolicy != null) {
        backoff = givenBackoffPolicy;
      } else {
        backoff = BackoffMode.EXPONENTIAL;
      }
      long backoffMillis;
      if (givenBackoffDelay != null) {
        backoffMillis = givenBackoffDelay.toMillis();
      } else {
        backoffMillis = 30000L;
      }
      workRequestBuilder.setBackoff(backoff, backoffMillis);
    }

    // The input data starts with the reserved keys %max_attempts_count and %task_name. Every pair
    // collected in the holder's list is then copied into the DataBuilder.
    TaggedHolder data = new TaggedHolder(22);
    ArrayList list = (ArrayList) data.value;
    Integer m = task.maxAttemptsCount();
    Pair v = new Pair("%max_attempts_count", m);
    data.addItem(v);
    String s = task.taskName();
    Pair taskNamePair = new Pair("%task_name", s);
    data.addItem(taskNamePair);
    data.addAllItems(new Pair[0]);
    Pair[] pairs = (Pair[]) list.toArray(new Pair[list.size()]);
    DataBuilder builder = new DataBuilder(0);

    for (Pair pair : pairs) {
      String key = (String) pair.getFirst();
      // put takes the value first and the key second.
      builder.put(pair.getSecond(), key);
    }

    WorkData data2 = builder.build();
    workRequestBuilder.spec.input = data2;
    String taskName = task.taskName();
    ValueHolder policy = new ValueHolder();

    ExistingWorkPolicy workPolicy = task.existingWorkPolicy();

    // A null existing-work policy falls back to KEEP.
    if (workPolicy == null) {
      workPolicy = ExistingWorkPolicy.KEEP;
    }
    policy.value = workPolicy;

    // Under KEEP, the last requested interval for each task name is persisted. If none was stored,
    // the interval is only recorded and the policy stays KEEP. If a stored interval differs, the
    // map is updated and the policy becomes UPDATE with an info log. For example, stored 3600000
    // and now 7200000 gives UPDATE. The raw requested interval is compared and stored, not the
    // clamped intervalDuration.
    if (workPolicy == ExistingWorkPolicy.KEEP) {
      Long lastInterval = (Long) intervals.get(taskName);
      long currentInterval = task.repeatInterval().toMillis();

      if (lastInterval == null || lastInterval.longValue() != currentInterval) {
        intervals.put(taskName, currentInterval);
      }

      if (lastInterval != null && lastInterval.longValue() != currentInterval) {
        policy.value = ExistingWorkPolicy.UPDATE;
        Logger log = Logger.INSTANCE;
        String message = "Updated repeat interval for task ".concat(taskName);
        Pair[] intervalPairs = new Pair[]{
            new Pair("Old Interval", Durations.ofMillis(lastInterval).format()),
            new Pair("New Interval", Durations.ofMillis(currentInterval).format())
        };
        log.info("Task", message, intervalPairs);
      }
    }

    TaskExecutorHolder executorHolder = (TaskExecutorHolder) scheduler.second;
    // The actual enqueue runs on the kind 7 executor through MediationAction mode 4. The policy
    // travels as a holder, carrying the KEEP or UPDATE decision made above.
    MediationAction enqueue = new MediationAction(scheduler, taskName, policy, workRequestBuilder, 4);
    ((SerialExecutor) executorHolder.executor).execute(enqueue);
  }

  /**
   * Builds a one-time work request. Mask bits 2, 4 and 8 make tag, jsonData and delay count as
   * absent, so mask 6 keeps only delay. The work name is the task name with the tag appended, so
   * the same task can exist as several named one-time works, one per tag.
   */
  public static void enqueueOneTime(TaskScheduler scheduler, TaskOptions task, String tag, WorkData jsonData, TimeValue delay, int mask) {
    String tag2;
    if ((mask & 2) != 0) {
      tag2 = null;
    } else {
      tag2 = tag;
    }

    WorkData jsonData2;
    if ((mask & 4) != 0) {
      jsonData2 = null;
    } else {
      jsonData2 = jsonData;
    }

    TimeValue delay2;
    if ((mask & 8) != 0) {
      delay2 = null;
    } else {
      delay2 = delay;
    }

    scheduler.getClass();
    String input;
    if (tag2 == null) {
      input = "";
    } else {
      input = tag2;
    }
    // A null tag adds nothing. For example, task "sync" with tag "A" becomes "syncA", and with no
    // tag stays "sync".
    String taskName = task.taskName().concat(input);
    NetworkRequestHolder constraints = new NetworkRequestHolder(null);
    RequiredNetworkType reqType = RequiredNetworkType.NOT_REQUIRED;
    LinkedHashSet contentUriTriggers = new LinkedHashSet();
    RequiredNetworkType requestedType = task.networkType();
    RequiredNetworkType networkType = RequiredNetworkType.NOT_REQUIRED;

    // The network constraint is derived exactly as in enqueuePeriodic.
    if (requestedType != networkType) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 28) {
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();

        networkRequest.getClass();
        requestedType.getClass();

        if (sdkInt >= 28) {
          if (sdkInt >= 31 && networkRequest.getNetworkSpecifier() != null) {
            Diagnostics.throwIllegalArgumentMessage("NetworkRequests with NetworkSpecifiers set aren't supported.");
            return;
          }
          constraints = new NetworkRequestHolder(networkRequest);
        } else {
          networkType = requestedType;
        }
      } else {
        networkType = requestedType;
      }
    } else {
      networkType = reqType;
    }

    Set contentUri = CollectionUtils.toSet(contentUriTriggers);
    WorkConstraints param = new WorkConstraints(
        constraints, networkType, false, false, false, false, -1L, -1L, contentUri
    );

    Class workerClass = task.workerType().toJavaClass();

    workerClass.getClass();
    WorkRequestBuilder workRequestBuilder = new WorkRequestBuilder(workerClass, 0);

    workRequestBuilder.tags.add("tapsell");
    workRequestBuilder.spec.constraints = param;
    // The delay is converted to whole seconds before milliseconds, so sub-second parts are
    // dropped: 1500 ms becomes 1 s and then 1000 ms. A delay that would overflow when added to the
    // current time is refused through Diagnostics, and nothing is enqueued.
    if (delay2 != null) {

      long delaySeconds = delay2.unit.toSeconds(delay2.amount);
      TimeUnit secondsUnit = TimeUnit.SECONDS;
      secondsUnit.getClass();

      workRequestBuilder.spec.initialDelay = secondsUnit.toMillis(delaySeconds);
      if (Long.MAX_VALUE - System.currentTimeMillis() <= workRequestBuilder.spec.initialDelay) {
        Diagnostics.throwIllegalArgumentMessage("The given initial delay is too large and will cause an overflow!");
        return;
      }
    }
    BackoffMode givenBackoffPolicy = task.backoffPolicy();
    TimeValue givenBackoffDelay = task.backoffDelay();

    // Backoff defaults match the periodic path: EXPONENTIAL and 30000 ms fill in whichever part is
    // missing.
    if (givenBackoffPolicy != null || givenBackoffDelay != null) {
      BackoffMode backoff;
      if (givenBackoffPolicy != null) {
        backoff = givenBackoffPolicy;
      } else {
        backoff = BackoffMode.EXPONENTIAL;
      }
      long backoffMillis;
      if (givenBackoffDelay != null) {
        backoffMillis = givenBackoffDelay.toMillis();
      } else {
        backoffMillis = 30000L;
      }
      workRequestBuilder.setBackoff(backoff, backoffMillis);
    }

    TaggedHolder data = new TaggedHolder(22);
    ArrayList list = (ArrayList) data.value;
    Integer m = task.maxAttemptsCount();
    Pair v = new Pair("%max_attempts_count", m);
    data.addItem(v);
    // Here %task_name holds the tagged name, whereas the periodic path uses the bare task name.
    Pair t = new Pair("%task_name", taskName);
    data.addItem(t);
    Pair[] listOfPairs;
    // The jsonData entries are added after the two reserved pairs. They are read as pairs from an
    // unmodifiable view of its values map, and a null or absent jsonData contributes nothing.
    if (jsonData2 != null) {
      Map values = Collections.unmodifiableMap(jsonData2.values);
      values.getClass();
      listOfPairs = (Pair[]) MapUtils.toPairList(values).toArray(new Pair[0]);
      if (listOfPairs == null) {
        listOfPairs = new Pair[0];
      }
    } else {
      listOfPairs = new Pair[0];
    }
    data.addAllItems(listOfPairs);

    Pair[] pairs = (Pair[]) list.toArray(new Pair[list.size()]);
    DataBuilder builder = new DataBuilder(0);

    for (Pair pair : pairs) {
      String key = (String) pair.getFirst();
      builder.put(pair.getSecond(), key);
    }

    WorkData data2 = builder.build();
    workRequestBuilder.spec.input = data2;
    int len = taskName.length();
    SerialExecutor executor = (SerialExecutor) ((TaskExecutorHolder) scheduler.second).executor;
    // An empty name is possible only when the task name is empty and the tag is null or empty.
    // Such work goes through WorkEnqueueTask instead of the name-based enqueue.
    if (len == 0) {
      WorkEnqueueTask runnable = new WorkEnqueueTask(scheduler, workRequestBuilder);
      executor.execute(runnable);
      return;
    }

    // Named work goes through MediationAction mode 5, which receives the whole task rather than a
    // policy holder.
    MediationAction enqueue = new MediationAction(scheduler, taskName, task, workRequestBuilder, 5);
    executor.execute(enqueue);
  }

  /**
   * Opened with MODE_PRIVATE, so the file belongs to this app alone.
   */
  public static final SharedPreferences getAppSetPreferences(Context context) {
    return context.getSharedPreferences(
        APP_SET_ID_PREFERENCES_FILE_NAME,
        Context.MODE_PRIVATE
    );
  }

  /**
   * Writes the current wall-clock time with a synchronous commit, so the result is known before
   * returning. If commit reports false, the failure is logged under tag AppSet with the package
   * name and raised as AppSetException.
   */
  public static final void storeLastUsedTime(Context context) throws AppSetException {
    final SharedPreferences appSetPreferences = getAppSetPreferences(context);
    final long millis = System.currentTimeMillis();
    if (!appSetPreferences.edit()
        .putLong(
            APP_SET_ID_LAST_USED_TIME_KEY,
            millis
        )
        .commit()) {
      String name = String.valueOf(
          context.getPackageName()
      );
      Log.e("AppSet",
          (name.length() != 0
          ? "Failed to store app set ID last used time for App ".concat(
              name
          )
          : new String("Failed to store app set ID last used time for App "))
      );
      throw new AppSetException("Failed to store the app set ID last used time.");
    }
  }

  /**
   * These three getters read the slots as the data URI, clip description and link URI. Among the
   * constructors, only the generic four-argument one can store such objects.
   */
  @Override
  public Uri getDataUri() {
    return (Uri) first;
  }

  @Override
  public void onFinished() {
  }

  @Override
  public ClipDescription getDescription() {
    return (ClipDescription) second;
  }

  @Override
  public Uri getLinkUri() {
    return (Uri) third;
  }

  /**
   * For kind 10 this is a deep copy. The new instance is built from a clone of first, and each
   * TimedEntry in third is cloned into the copy's own list. Other kinds fall back to Object.clone.
   */
  @Override
  public Object clone()
      throws CloneNotSupportedException {
    switch (kind) {
      case 10:
      {
        TaskScheduler clone = new TaskScheduler(((TimedEntry) first).clone());
        ArrayList entries = (ArrayList) this.third;
        int size = entries.size();
        int index = 0;

        while (index < size) {
          Object entry = entries.get(index);
          index++;
          TimedEntry span = (TimedEntry) entry;
          ((ArrayList) clone.third).add(span.clone());
        }

        return clone;
      }
      default:
        return super.clone();
    }
  }

  @Override
  public Object getFallback() {
    return null;
  }

  /**
   * The delegating roles pass flushPending and forward straight on to the RequestCallback held in
   * third.
   */
  @Override
  public void flushPending() {
    ((RequestCallback) third).flushPending();
  }

  /**
   * In kind 13, the response goes to the AdRequestHandler in third with the flag true. It uses the
   * key and ad list captured at construction rather than the key argument.
   */
  @Override
  public void reportResult(
      String key, int sourceId, Throwable
      exception, byte[] body, Map headers
  ) {
    ((AdRequestHandler) third).handleResponse(true, sourceId, exception, body, (String) first, (ArrayList) second, headers);
  }

  @Override
  public void forward(kotlin.jvm.functions.Function0 sourceConstantSupplier) {
    ((RequestCallback) third).forward(sourceConstantSupplier);
  }

  public TaskScheduler(AdRequestHandler weakAdapter, String key, ArrayList ads) {
    this.kind = 13;
    this.first = key;
    this.second = ads;
    this.third = weakAdapter;
  }

  /**
   * A null list becomes the empty list, and any other list is wrapped read-only, so second is
   * never null. The wrapper is a view, so it still shows later changes made to items.
   */
  public TaskScheduler(int adapterId, String mediumId, ArrayList items, byte[] rawRequest) {
    this.kind = 8;
    this.first = mediumId;
    this.second = items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
    this.third = rawRequest;
  }

  /**
   * Both slots start as separate TimedEntry values with an empty name and time 0, and third starts
   * as an empty list.
   */
  public TaskScheduler() {
    kind = 10;
    first = new TimedEntry("", 0L, null);
    second = new TimedEntry("", 0L, null);
    third = new ArrayList();
  }

  public TaskScheduler(Object first, int kind, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Each instance gets a fresh id from IdGenerator, stored in first.
   */
  public TaskScheduler(RequestType source, String name) {
    kind = 1;
    String id = IdGenerator.newId();
    first = id;
    second = source;
    third = name;
  }

  /**
   * first keeps src itself, second holds a clone of it, and third starts empty until clone()
   * copies entries into it.
   */
  public TaskScheduler(TimedEntry src) {
    kind = 10;
    first = src;
    second = src.clone();
    third = new ArrayList();
  }

  /**
   * Cancellation by name is queued on the kind 7 executor. taskId must match the name used at
   * enqueue, which for one-time work includes the appended tag.
   */
  public void cancelTask(String taskId) {
    TaskExecutorHolder executorHolder = (TaskExecutorHolder) second;
    CancelWorkByNameTask cancelTask = new CancelWorkByNameTask(this, taskId, 0);
    ((SerialExecutor) executorHolder.executor).execute(cancelTask);
  }

  /**
   * Reads the sdk-config map of kind 3. A stored value of any type other than Boolean is treated
   * as missing and yields the default.
   */
  public boolean getBoolean(String key, boolean defaultValue) {
    PersistedMap store = (PersistedMap) second;
    Boolean fallback = defaultValue;
    Object value = store.get(key);
    Boolean stored = (Boolean) (!(value instanceof Boolean) ? null : value);
    return stored != null ? stored : fallback;
  }

  /**
   * Whole numbers are expected as Long, so an Integer or Double value falls back to the default.
   * The final (int) cast keeps only the low 32 bits of the long.
   */
  public int getInt(int defaultValue, String key) {
    PersistedMap store = (PersistedMap) second;
    Number fallback = (long) defaultValue;
    Object value = store.get(key);
    Number stored = (Long) (!(value instanceof Long) ? null : value);
    return (int) (stored != null ? stored : fallback).longValue();
  }

  /**
   * The stored list is turned back into JSON text with JSONArray and parsed by Moshi as
   * List<ProxyData>. A parse error is caught into a Failure, and like a missing or non-list value,
   * it yields defaultValue.
   */
  public List getProxyList(List defaultValue) {
    Object value = ((PersistedMap) second).get("proxyList");
    List processedList = null;
    if (value instanceof List) {
      processedList = (List) value;
    }

    if (processedList == null) {
      return defaultValue;
    }
    String json = new JSONArray(processedList).toString();
    json.getClass();
    com.squareup.moshi.JsonAdapter adapter = ((MoshiProvider) first).adapter(com.squareup.moshi.Types.newParameterizedType(List.class, ProxyData.class));
    Object result;
    try {
      result = adapter.fromJson(json);
    } catch (Throwable e) {
      result = new Failure(e);
    }
    List parsed = (List) (!(result instanceof Failure) ? result : null);
    return parsed != null ? parsed : defaultValue;
  }

  public String getString(String key, String defaultValue) {
    Object value = ((PersistedMap) second).get(key);
    String processedString = null;
    if (value instanceof String) {
      processedString = (String) value;
    }

    if (processedString == null) {
      return defaultValue;
    }
    return processedString;
  }

  /**
   * Durations are stored as milliseconds in a Long. The default is converted to milliseconds too,
   * so both paths go through Durations.ofMillis. For example, a stored 60000 gives one minute.
   */
  public TimeValue getDuration(String key, TimeValue defaultValue) {
    PersistedMap store = (PersistedMap) second;
    Number fallback = defaultValue.toMillis();
    Object value = store.get(key);
    Number processedLong = (Long) (!(value instanceof Long) ? null : value);
    return Durations.ofMillis((processedLong != null ? processedLong : fallback).longValue());
  }

  /**
   * third is the persisted periodic_task_intervals map with Long values, which enqueuePeriodic
   * reads and updates under KEEP.
   */
  public TaskScheduler(Context context, TaskExecutorHolder executorHolder, PersistenceStore store) {
    kind = 7;
    first = context;
    second = executorHolder;
    third = PersistenceStore.createMap(store, "periodic_task_intervals", Long.class);
  }

  /**
   * second is the persisted sdk-config map read by the typed getters, and first supplies the Moshi
   * adapter that getProxyList uses.
   */
  public TaskScheduler(MoshiProvider provider, PersistenceStore store) {
    kind = 3;
    PersistedMap config = PersistenceStore.createMap(store, "sdk-config", Object.class);
    TaggedHolder holder = new TaggedHolder(27);
    first = provider;
    second = config;
    third = holder;
  }
}
