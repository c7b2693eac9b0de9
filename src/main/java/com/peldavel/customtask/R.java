package com.peldavel.customtask;

public final class R {

  private R() {
  }
}
