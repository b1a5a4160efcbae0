/*
 * Installs SurveyModule into the singleton component through includes, so its SurveyApi binding is
 * available application-wide.
 */
package com.lorrorel.survey.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(
    SingletonComponent.class
)
@Module(
    includes = {
        SurveyModule.class
    }
)
@OriginatingElement(
    topLevelClass = SurveyModule.class
)
public final class HiltWrapper_SurveyModule {
}
