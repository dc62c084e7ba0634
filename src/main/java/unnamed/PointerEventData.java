/*
 * Immutable value holding everything known about one pointer event. The id, the positions, the
 * scroll delta and the pan offset are packed into longs, compared with PackedOffset.isEqual and
 * printed with PackedOffset.format. The equals, hashCode and toString methods all cover the same
 * thirteen fields in the same order, so a change to the field list must be made in all three.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerEventData {
   public final long id;
   public final long uptimeMillis;
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   public final float pressure;
   public final int type;
   public final boolean activeHover;
   /**
    * Compared with equals, so two events are equal only if their historical entries match in the
    * same order.
    */
   public final ArrayList historical;
   public final long scrollDelta;
   public final float scaleGestureFactor;
   public final long panGestureOffset;
   public final long originalEventPosition;

   public PointerEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
      this.id = id;
      this.uptimeMillis = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointerEventData)) {
         return false;
      } else {
         PointerEventData data = (PointerEventData)other;
         // Checks run field by field in declaration order and stop at the first mismatch.
         if (!ByteUtils.equalsId(this.id, data.id)) {
            return false;
         } else if (this.uptimeMillis != data.uptimeMillis) {
            return false;
         } else if (!PackedOffset.isEqual(this.positionOnScreen, data.positionOnScreen)) {
            return false;
         } else if (!PackedOffset.isEqual(this.position, data.position)) {
            return false;
         } else if (this.down != data.down) {
            return false;
         } else if (Float.compare(this.pressure, data.pressure) != 0) {
            return false;
         } else if (this.type != data.type) {
            return false;
         } else if (this.activeHover != data.activeHover) {
            return false;
         } else if (!this.historical.equals(data.historical)) {
            return false;
         } else if (!PackedOffset.isEqual(this.scrollDelta, data.scrollDelta)) {
            return false;
         } else if (Float.compare(this.scaleGestureFactor, data.scaleGestureFactor) != 0) {
            return false;
         } else if (!PackedOffset.isEqual(this.panGestureOffset, data.panGestureOffset)) {
            return false;
         } else {
            return PackedOffset.isEqual(this.originalEventPosition, data.originalEventPosition);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is seeded with the id's hash times 31, then uptime, the two positions and down
      // are each folded in with multiplier 31.
      int hash = BoolHashing.mixBoolean(HashHelpers.mixLong(HashHelpers.mixLong(HashHelpers.mixLong(Long.hashCode(this.id) * 31, 31, this.uptimeMillis), 31, this.positionOnScreen), 31, this.position), 31, this.down);
      int withPressure = StringHelpers.mixFloat(this.pressure, hash, 31);
      int withHover = BoolHashing.mixBoolean(IntHashing.mixInt(this.type, withPressure, 31), 31, this.activeHover);
      // The historical list's hash is added before the scroll delta is mixed in, so the list's
      // element order affects the hash.
      int withScroll = HashHelpers.mixLong((this.historical.hashCode() + withHover) * 31, 31, this.scrollDelta);
      int withPan = HashHelpers.mixLong(StringHelpers.mixFloat(this.scaleGestureFactor, withScroll, 31), 31, this.panGestureOffset);
      // The last field's hash is added without a further multiply, which closes the chain.
      return Long.hashCode(this.originalEventPosition) + withPan;
   }

   @Override
   public final String toString() {
      String idText = ByteUtils.formatId(this.id);
      String positionOnScreenText = PackedOffset.format(this.positionOnScreen);
      String positionText = PackedOffset.format(this.position);
      String typeText = PointerTypeNames.nameOf(this.type);
      String scrollDeltaText = PackedOffset.format(this.scrollDelta);
      String panGestureOffsetText = PackedOffset.format(this.panGestureOffset);
      String originalPositionText = PackedOffset.format(this.originalEventPosition);
      StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
      builder.append(idText);
      builder.append(", uptime=");
      builder.append(this.uptimeMillis);
      // appendFour writes both label and value pairs for the two positions in one call.
      StringHelpers.appendFour(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
      builder.append(", down=");
      builder.append(this.down);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", type=");
      builder.append(typeText);
      builder.append(", activeHover=");
      builder.append(this.activeHover);
      builder.append(", historical=");
      builder.append(this.historical);
      builder.append(", scrollDelta=");
      builder.append(scrollDeltaText);
      builder.append(", scaleGestureFactor=");
      builder.append(this.scaleGestureFactor);
      builder.append(", panGestureOffset=");
      builder.append(panGestureOffsetText);
      // finishString appends the last label, its value and the closing parenthesis, then returns
      // the finished text.
      return HashHelpers.finishString(builder, ", originalEventPosition=", originalPositionText, ")");
   }
}
