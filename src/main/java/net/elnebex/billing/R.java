package net.elnebex.billing;

public final class R {
  private R() {}
}
