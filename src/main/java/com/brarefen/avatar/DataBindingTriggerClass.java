/*
 * An empty public class with no members and no state.
 */
package com.brarefen.avatar;

public class DataBindingTriggerClass {

}
