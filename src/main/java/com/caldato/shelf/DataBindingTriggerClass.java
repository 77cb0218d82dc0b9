/*
 * Holds no members and exists only to carry the @BindingBuildInfo annotation.
 */
package com.caldato.shelf;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
