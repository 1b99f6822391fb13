/*
 * Holds ten values and, when invoked with no arguments, forwards them in order to
 * CategoryMenuItemContent.handleMenuClick, returning that call's result.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.CoroutineScope;

import menu.MenuNavigator;

import app.category.model.CategoryMenu;

public final class BottomCategoryStateLambda implements Function0 {
    public final Function1 onSelect;
    public final CategoryMenu category;
    public final Function0 onRefresh;
    public final CoroutineScope scope;
    public final n0_2 job;
    public final Function0 onOpen;
    public final Function2 content;
    public final MenuNavigator navigator;
    /**
     * Int forwarded as the ninth argument, between navigator and onClose; this class gives it no
     * meaning.
     */
    public final int changedBits;
    public final Function0 onClose;
    /**
     * The int sits before the last callback, and invoke forwards in exactly this order, so the
     * constructor and invoke must change together.
     */
    public BottomCategoryStateLambda(Function1 onSelect, CategoryMenu category, Function0 onRefresh, CoroutineScope scope, n0_2 job, Function0 onOpen, Function2 content, MenuNavigator navigator, int changedBits, Function0 onClose) {
        this.onSelect = onSelect;
        this.category = category;
        this.onRefresh = onRefresh;
        this.scope = scope;
        this.job = job;
        this.onOpen = onOpen;
        this.content = content;
        this.navigator = navigator;
        this.changedBits = changedBits;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CategoryMenuItemContent.handleMenuClick(this.onSelect, this.category, this.onRefresh, this.scope, this.job, this.onOpen, this.content, this.navigator, this.changedBits, this.onClose);
    }
}
