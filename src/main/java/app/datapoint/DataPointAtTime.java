/*
 * Holds a mutable pair of a long time and a float data point, with value equality over both
 * fields. New instances come from copy, or from copy$default, which first fills masked fields from
 * an existing instance.
 */
package app.datapoint;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class DataPointAtTime {
   public static final int $stable = 8;
   public long time;
   public float dataPoint;

   public DataPointAtTime(long time, float dataPoint) {
      this.time = time;
      this.dataPoint = dataPoint;
   }

   public final long getTime() {
      return this.time;
   }

   public final float getDataPoint() {
      return this.dataPoint;
   }

   public final float dataPoint() {
      return this.dataPoint;
   }

   public final long time() {
      return this.time;
   }

   public final void setDataPoint(float dataPoint) {
      this.dataPoint = dataPoint;
   }

   public final void setTime(long time) {
      this.time = time;
   }

   @NotNull
   public final DataPointAtTime copy(long time, float dataPoint) {
      return new DataPointAtTime(time, dataPoint);
   }

   // Takes the current value of each field whose bit is set in mask.
   public static DataPointAtTime copy$default(DataPointAtTime original, long time, float dataPoint, int mask, Object marker) {
      // With mask 1, the passed time is replaced by original.time while the passed dataPoint is
      // kept. Mask 3 reproduces the original exactly.
      if ((mask & 1) != 0) {
         time = original.time;
      }

      if ((mask & 2) != 0) {
         dataPoint = original.dataPoint;
      }

      // copy always builds a new instance, so the original is not changed.
      return original.copy(time, dataPoint);
   }

   @Override
   @NotNull
   public String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
   }

   @Override
   public int hashCode() {
      // Example: time 1 and dataPoint 0f give 1 * 31 + 0 = 31. Float.hashCode uses the same bit
      // test as Float.compare, so equal objects hash alike.
      return Long.hashCode(this.time) * 31 + Float.hashCode(this.dataPoint);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime that = (DataPointAtTime)other;
         if (this.time != that.time) {
            return false;
         } else {
            // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
            // -0.0f.
            return Float.compare(this.dataPoint, that.dataPoint) == 0;
         }
      }
   }
}
