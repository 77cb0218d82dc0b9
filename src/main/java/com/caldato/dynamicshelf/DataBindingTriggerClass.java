package com.caldato.dynamicshelf;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class that only carries the {@link BindingBuildInfo} annotation for data binding.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
