/*
 * Declares no bindings: it is an empty module listed by ViewModelComponent.
 */
package com.obreto.antidog.di.module;

import dagger.Module;

@Module
public class  RepositoryModule {
}
