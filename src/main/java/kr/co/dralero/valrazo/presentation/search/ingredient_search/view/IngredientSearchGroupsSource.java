package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import app.ingredient2.CompareProduct2;

import preview.PreviewValueProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies sample compare-product lists for previews.
 */
public final class IngredientSearchGroupsSource implements PreviewValueProvider<List<? extends CompareProduct2>> {
	@NotNull
	public final Sequence<List<? extends CompareProduct2>> groups;

	public IngredientSearchGroupsSource() {
		SearchSampleData sampleData = SearchSampleData.INSTANCE;
		// Two previews, in order: the sample list passed through CollectionsKt.I5 with 1, then the
		// full sample list. sampleCompareProducts is called once for each.
		this.groups = SequencesKt.<List<? extends CompareProduct2>>sequenceOf(new List[]{CollectionsKt.I5((Iterable) sampleData.sampleCompareProducts(), 1), sampleData.sampleCompareProducts()});
	}

	@Override
	@NotNull
	public Sequence<List<? extends CompareProduct2>> getValues() {
		return this.groups;
	}
}
