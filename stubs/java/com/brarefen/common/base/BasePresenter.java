// Stand-in for com.brarefen.common.base.BasePresenter (the maker's base library): the presenter side of a screen contract.
package com.brarefen.common.base;

/**
 * Marker for presenters. Contracts extend it with the calls their screen makes.
 */
public interface BasePresenter {
}
