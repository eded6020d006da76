/*
 * Moshi adapter with two modes chosen by constructor. Given a Class, it treats that class as a
 * time-unit marker (Millis, Seconds, Minutes, Hours or Days). It reads a JSON number as a
 * TimeValue in that unit and writes a TimeValue converted to that unit. Given any other object, it
 * reads by returning that object and writes an empty JSON object. An unknown marker class logs a
 * warning and yields null or writes nothing.
 */
package unnamed;

import ir.tapsell.mediation.core.utils.common.Days;
import ir.tapsell.mediation.core.utils.common.Hours;
import ir.tapsell.mediation.core.utils.common.Millis;
import ir.tapsell.mediation.core.utils.common.Minutes;
import ir.tapsell.mediation.core.utils.common.Seconds;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimeUnitAdapter extends JsonAdapter<Object> {
  public final int kind;
  public final Object unitType;

  public TimeUnitAdapter(Class<?> timeUnit) {
    this.kind = 1;
    this.unitType = timeUnit;
  }

  public TimeUnitAdapter(Object none) {
    this.kind = 0;
    this.unitType = none;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    switch (this.kind) {
      case 0 : {
        // Returns the fixed object without consuming any token from the reader.
        return unitType;
      }
      default : {
        // The number is consumed before the unit is checked, so an unknown marker still advances
        // the reader.
        long time = reader.nextLong();
        TimeUnit registeredTimeUnit;
        if (unitType.equals(Millis.class)) {
          registeredTimeUnit = TimeUnit.MILLISECONDS;
        } else if (unitType.equals(Seconds.class)) {
          registeredTimeUnit = TimeUnit.SECONDS;
        } else if (unitType.equals(Minutes.class)) {
          registeredTimeUnit = TimeUnit.MINUTES;
        } else if (unitType.equals(Hours.class)) {
          registeredTimeUnit = TimeUnit.HOURS;
        } else if (unitType.equals(Days.class)) {
          registeredTimeUnit = TimeUnit.DAYS;
        } else {
          Diagnostics.warn(unitType, "Invalid time unit annotation ");
          return null;
        }
        return new TimeValue(time, registeredTimeUnit);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object object) throws IOException {
    switch (this.kind) {
      case 0 : {
        writer.beginObject();
        writer.endObject();
        break;
      }
      default : {
        TimeValue value = (TimeValue) object;
        Long longValue;
        if (unitType.equals(Millis.class)) {
          longValue = value != null ? value.toMillis() : null;
        } else if (unitType.equals(Seconds.class)) {
          // The value is converted from its own unit; TimeValue(90, SECONDS) under Minutes is
          // written as 1, because TimeUnit conversion truncates.
          longValue = value != null ? value.unit.toSeconds(value.amount) : null;
        } else if (unitType.equals(Minutes.class)) {
          longValue = value != null ? value.unit.toMinutes(value.amount) : null;
        } else if (unitType.equals(Hours.class)) {
          longValue = value != null ? value.unit.toHours(value.amount) : null;
        } else if (unitType.equals(Days.class)) {
          longValue = value != null ? value.unit.toDays(value.amount) : null;
        } else {
          Diagnostics.warn(unitType, "Invalid time unit annotation ");
          return;
        }
        // A null TimeValue gives a null Long, which is written as JSON null.
        writer.value(longValue);
        break;
      }
    }
  }

}
