/*
 * Supplies QrCodeGeneratorImpl objects through a stateless factory. create always returns the
 * single shared INSTANCE, while get, provideInstance and newQrCodeGeneratorImpl each construct a
 * new generator per call.
 */
package com.solralio.data.qr.generator;

import dagger.internal.Factory;

public final class QrCodeGeneratorImpl_Factory implements Factory<QrCodeGeneratorImpl> {
  private static final QrCodeGeneratorImpl_Factory INSTANCE = new QrCodeGeneratorImpl_Factory();

  @Override
  public QrCodeGeneratorImpl get() {
    return provideInstance();
  }

  public static QrCodeGeneratorImpl provideInstance() {
    return new QrCodeGeneratorImpl();
  }

  public static QrCodeGeneratorImpl_Factory create() {
    return INSTANCE;
  }

  public static QrCodeGeneratorImpl newQrCodeGeneratorImpl() {
    return new QrCodeGeneratorImpl();
  }
}
