package org.fenvatro.server.globals;

/**
 * An empty class with no fields or methods.
 */
public class ServerStub {
}
