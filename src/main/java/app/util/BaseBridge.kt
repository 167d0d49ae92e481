package app.util

/**
 * Declares nothing itself; all behaviour comes from the superclass.
 */
class BaseBridge : f.b.a.o.a() {

}
