/*
 * Empty final subclass of pblu.pgla that adds no members.
 */
package app.pgl.wrap;

import ms.bz.bd.c.Pgl.pblu;

public final class PglaAdapter extends pblu.pgla {
}
