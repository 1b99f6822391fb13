/*
 * Holds an immutable triple of integers, max, current and segment, with value equality, hashing
 * and a text form built from all three. copy builds a new instance from three explicit values,
 * while copy$default lets a caller replace only some fields and keep the rest from an existing
 * instance.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class Gage {
	public final int max;
	public final int current;
	public final int segment;

	public Gage(int max, int current, int segment) {
		super();
		this.max = max;
		this.current = current;
		this.segment = segment;
	}

	public final int getMax() {
		return this.max;
	}

	public final int getCurrent() {
		return this.current;
	}

	public final int getSegment() {
		return this.segment;
	}

	@NotNull
	public final Gage copy(int max, int current, int segment) {
		return new Gage(max, current, segment);
	}

	/**
	 * Each set bit of mask keeps the matching field from gage instead of the passed argument: bit
	 * 1 for max, bit 2 for current, bit 4 for segment. For example, mask 5 with arguments (9, 3,
	 * 7) on Gage(10, 2, 4) gives Gage(10, 3, 4). The last parameter is never read.
	 */
	public static Gage copy$default(Gage gage, int max, int current, int segment, int mask, Object unused) {
		if ((mask & 1) != 0) {
			max = gage.max;
		}
		if ((mask & 2) != 0) {
			current = gage.current;
		}
		if ((mask & 4) != 0) {
			segment = gage.segment;
		}
		return gage.copy(max, current, segment);
	}

	public final int getCurrentValue() {
		return this.current;
	}

	public final int getMaxValue() {
		return this.max;
	}

	public final int getSegmentValue() {
		return this.segment;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Gage)) {
			return false;
		}
		Gage gage = (Gage) other;
		if (this.max != gage.max) {
			return false;
		}
		if (this.current != gage.current) {
			return false;
		}
		return this.segment == gage.segment;
	}

	@Override
	public int hashCode() {
		// Combines max, current and segment in that order with multiplier 31, so Gage(1, 2, 3)
		// hashes to (1*31+2)*31+3 = 1026. It uses the same three fields that equals compares.
		return ((Integer.hashCode(this.max) * 31 + Integer.hashCode(this.current)) * 31) + Integer.hashCode(this.segment);
	}

	@Override
	@NotNull
	public String toString() {
		return "Gage(max=" + this.max + ", current=" + this.current + ", segment=" + this.segment + ')';
	}
}
