/*
 * Callback for a checked item of type T, or for an emptied state.
 */
package com.brarefen.avatar.ui.mime.service;

public interface ItemClickListen<T> {


    void onItemChecked(T t);


    void onSetEmpty();

}
