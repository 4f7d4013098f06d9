// Stands in for the interactive library's exception.
package com.evvolin.interactive.exception;

public class InteractiveException extends Exception {
  public InteractiveException(String message) {
    super(message);
  }
}
