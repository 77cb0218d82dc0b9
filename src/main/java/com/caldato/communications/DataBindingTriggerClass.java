/*
 * Empty class whose only content is the data binding build-info annotation.
 */
package com.caldato.communications;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass { }
