/*
 * Wraps one int id as an immutable value. Two instances are equal exactly when their ids match,
 * hashCode is the id itself, and copy or copy$default make new instances rather than altering this
 * one.
 */
package app.pigment2;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class MakeupGiveawayRecordResponse {

    public final int id;

    public MakeupGiveawayRecordResponse(final int id) {
        this.id = id;
    }

    // Takes the current value for every argument whose bit is set in mask.
    public static MakeupGiveawayRecordResponse copy$default(
            MakeupGiveawayRecordResponse makeupGiveawayRecordResponse, int id, int mask, Object marker) {
        // With mask 1 the passed id is replaced by the source's id, so the result equals the
        // source; with mask 0 the passed id wins.
        if ((mask & 1) != 0) {
            id = makeupGiveawayRecordResponse.id;
        }
        return makeupGiveawayRecordResponse.copy(id);
    }

    public final int component1() {
        return this.id;
    }

    @NotNull
    public final MakeupGiveawayRecordResponse copy(final int id) {
        return new MakeupGiveawayRecordResponse(id);
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without attempting the cast.
        if (!(other instanceof MakeupGiveawayRecordResponse)) {
            return false;
        }
        return this.id == ((MakeupGiveawayRecordResponse) other).id;
    }

    public final int getId() {
        return this.id;
    }

    public int hashCode() {
        return Integer.hashCode(this.id);
    }

    @NotNull
    public String toString() {
        return "MakeupGiveawayRecordResponse(id=" + this.id + ")";
    }
}
