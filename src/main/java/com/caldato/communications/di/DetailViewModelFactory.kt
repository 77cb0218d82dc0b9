/*
 * Qualifier marking the detail screen's ViewModelProvider.Factory binding.
 */
package com.caldato.communications.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DetailViewModelFactory
