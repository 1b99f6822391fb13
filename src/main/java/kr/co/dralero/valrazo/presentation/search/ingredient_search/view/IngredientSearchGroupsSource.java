/*
 * Supplies preview values of type list of CompareProductBrief. The sequence is built once in the
 * constructor from SearchSampleData and returned unchanged by getValues.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import app.ingredient2.CompareProductBrief;

import preview.PreviewValueProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData;

import org.jetbrains.annotations.NotNull;

public final class IngredientSearchGroupsSource implements PreviewValueProvider<List<? extends CompareProductBrief>> {
	@NotNull
	public final Sequence<List<? extends CompareProductBrief>> groups;

	public IngredientSearchGroupsSource() {
		SearchSampleData sampleData = SearchSampleData.INSTANCE;
		// The sequence holds two entries: first the result of CollectionsKt.I5 on the sample
		// products with argument 1, then the full sample list. sampleCompareProducts is called
		// separately for each entry.
		this.groups = SequencesKt.<List<? extends CompareProductBrief>>sequenceOf(new List[]{CollectionsKt.I5((Iterable) sampleData.sampleCompareProducts(), 1), sampleData.sampleCompareProducts()});
	}

	@Override
	@NotNull
	public Sequence<List<? extends CompareProductBrief>> getValues() {
		// Returns the same sequence object on every call.
		return this.groups;
	}
}
