package kr.co.dralero.valrazo.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the root component. BaseApplication casts the root component to this type to
 * inject ValraZo.
 */
@OriginatingElement(topLevelClass = ValraZo.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {
  void injectValraZo(ValraZo valraZo);
}
