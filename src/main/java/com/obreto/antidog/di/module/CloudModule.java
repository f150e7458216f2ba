/*
 * Adds no bindings of its own; it only brings in AppModule's bindings.
 */
package com.obreto.antidog.di.module;

import com.obreto.mvvmadditions.module.AppModule;

import dagger.Module;

@Module(includes = AppModule.class)
public class CloudModule {
}
