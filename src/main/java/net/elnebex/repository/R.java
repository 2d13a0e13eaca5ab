package net.elnebex.repository;

public final class R {
    private R() {
    }
}
