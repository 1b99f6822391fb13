/*
 * Supplies eleven SearchResultProduct preview values, built once in the constructor from
 * SearchSampleData. Each entry changes only one or two inputs, and getValues returns the same
 * sequence each time.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import app.ingredient2.SearchResultProduct;

import preview.PreviewValueProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData;

import org.jetbrains.annotations.NotNull;

public final class IngredientSearchItemsSource implements PreviewValueProvider<SearchResultProduct> {
	@NotNull
	public final Sequence<SearchResultProduct> items;

	public IngredientSearchItemsSource() {
		SearchSampleData sampleData = SearchSampleData.INSTANCE;
		// The mask arguments use the same rule as Gage.copy$default, where a set bit takes the
		// default. The first four entries use mask 25 (bits 1, 8 and 16), so only the second and
		// third arguments apply; together they cover the four combinations of 10000 or null with
		// the string or null. The next four use mask 15 and pass only a detail, whose masks 7, 3,
		// 5 and 1 keep some of its first three arguments. The last three start from all defaults
		// (mask 31). Their copy mask, 3071, leaves bit 10 clear among the low twelve bits, so only
		// the eleventh argument (1, 20 or 99) is applied.
		this.items = SequencesKt.sequenceOf(new SearchResultProduct[]{
				SearchSampleData.sampleProduct$default(sampleData, 0, 10000, "용량", false, null, 25, null),
				SearchSampleData.sampleProduct$default(sampleData, 0, 10000, null, false, null, 25, null),
				SearchSampleData.sampleProduct$default(sampleData, 0, null, "용량", false, null, 25, null),
				SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, null, 25, null),
				SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, SearchSampleData.sampleDetail$default(sampleData, 0, 0, null, 7, null), 15, null),
				SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, SearchSampleData.sampleDetail$default(sampleData, 0, 0, null, 3, null), 15, null),
				SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, SearchSampleData.sampleDetail$default(sampleData, 0, 0, null, 5, null), 15, null),
				SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, SearchSampleData.sampleDetail$default(sampleData, 0, 0, null, 1, null), 15, null),
				SearchResultProduct.copy$default(SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, null, 31, null), 0, null, 0, 0.0f, null, null, null, false, null, null, 1, null, 3071, null),
				SearchResultProduct.copy$default(SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, null, 31, null), 0, null, 0, 0.0f, null, null, null, false, null, null, 20, null, 3071, null),
				SearchResultProduct.copy$default(SearchSampleData.sampleProduct$default(sampleData, 0, null, null, false, null, 31, null), 0, null, 0, 0.0f, null, null, null, false, null, null, 99, null, 3071, null)});
	}

	@Override
	@NotNull
	public Sequence<SearchResultProduct> getValues() {
		// Returns the same prebuilt sequence on every call.
		return this.items;
	}
}
