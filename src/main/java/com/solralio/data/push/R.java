package com.solralio.data.push;

public final class R {
  private R() {
  }

  public static final class string {
    public static final  int app_name=0x7f130036;
    private string() {}
  }
}
