/*
 * Installs FeedbackModule in the singleton component by including it, and records FeedbackModule
 * as its originating class.
 */
package com.lorrorel.feedback.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(
    SingletonComponent.class
)
@Module(
    includes = {
        FeedbackModule.class
    }
)
@OriginatingElement(
    topLevelClass = FeedbackModule.class
)
public final class HiltWrapper_FeedbackModule {
}
