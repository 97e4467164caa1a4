/*
 * Subclass of pblu that keeps a given PglaAdapter in its pgla field.
 */
package app.pgl.wrap;

import ms.bz.bd.c.Pgl.pblu;

public final class PglaWrapper extends pblu {
  public final pblu.pgla pgla;

  public PglaWrapper(PglaAdapter pgla) {
    this.pgla = pgla;
  }
}
