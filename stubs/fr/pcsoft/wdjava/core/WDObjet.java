// Stand-in for the runtime class fr.pcsoft.wdjava.core.WDObjet: a 4GL value.
// It holds a plain Java value (String, Long, BigDecimal, Boolean, byte[] or null) and does the
// language's conversions, arithmetic and comparisons on it. Typed subclasses convert what they get.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDObjet {
	/** ErreurDetectee: true after an HF function failed (set by the database stand-in). */
	public static WDObjet ErreurDetectee = new fr.pcsoft.wdjava.core.types.WDBooleen(false);

	/** The NULL value (a query parameter set to it drops its condition). */
	public static final WDObjet NULL = new WDObjet() {
		@Override
		public void setValeur(Object o) {
		}
	};

	protected Object valeur;

	public WDObjet() {
	}

	public WDObjet(Object valeur) {
		setValeur(valeur);
	}

	/** The plain Java value: String, Long, BigDecimal, Boolean, byte[] or null. */
	public Object getValeur() {
		return valeur;
	}

	public void setValeur(Object o) {
		valeur = brut(o);
	}

	public static Object brut(Object o) {
		if (o instanceof WDObjet) return ((WDObjet) o).getValeur();
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
		if (o instanceof Double || o instanceof Float) return BigDecimal.valueOf(((Number) o).doubleValue());
		if (o instanceof Character) return o.toString();
		return o;
	}

	public static String texte(Object o) {
		o = brut(o);
		if (o == null) return "";
		if (o instanceof BigDecimal) {
			BigDecimal b = ((BigDecimal) o).stripTrailingZeros();
			return b.signum() == 0 ? "0" : b.toPlainString();
		}
		if (o instanceof Boolean) return ((Boolean) o) ? "1" : "0";
		if (o instanceof byte[]) return new String((byte[]) o, java.nio.charset.StandardCharsets.ISO_8859_1);
		return o.toString();
	}

	/** The number a value stands for: the leading number of a text, 1/0 for a boolean. */
	public static BigDecimal nombre(Object o) {
		o = brut(o);
		if (o == null) return BigDecimal.ZERO;
		if (o instanceof Long) return BigDecimal.valueOf((Long) o);
		if (o instanceof BigDecimal) return (BigDecimal) o;
		if (o instanceof Boolean) return ((Boolean) o) ? BigDecimal.ONE : BigDecimal.ZERO;
		String s = texte(o).trim().replace(',', '.');
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").matcher(s);
		return m.find() ? new BigDecimal(m.group().startsWith("+") ? m.group().substring(1) : m.group()) : BigDecimal.ZERO;
	}

	static boolean estNumerique(Object o) {
		return o instanceof Long || o instanceof BigDecimal || o instanceof Boolean;
	}

	/** Integer when exact and within a long, else decimal. */
	public static WDObjet resultat(BigDecimal b) {
		b = b.stripTrailingZeros();
		if (b.scale() <= 0 && b.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0) return new fr.pcsoft.wdjava.core.types.WDEntier8(b.longValueExact());
		return new fr.pcsoft.wdjava.core.types.WDMonetaire(b);
	}

	public String getString() {
		return texte(getValeur());
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		return nombre(getValeur()).setScale(0, RoundingMode.DOWN).longValue();
	}

	public BigDecimal getBigDecimal() {
		return nombre(getValeur());
	}

	public boolean getBoolean() {
		Object v = getValeur();
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof String) return !((String) v).isEmpty() && !((String) v).equals("0") && (nombre(v).signum() != 0 || !((String) v).matches("[-+.0-9 ]*"));
		return v != null && nombre(v).signum() != 0;
	}

	@Override
	public String toString() {
		return getString();
	}

	// ----- arithmetic -----
	public WDObjet opPlus(Object o) {
		Object a = getValeur(), b = brut(o);
		if (a instanceof String || a instanceof byte[] || (a == null && b instanceof String)) return new fr.pcsoft.wdjava.core.types.WDChaineU(texte(a) + texte(b));
		// a number followed by a text (a literal, a text variable, or a value that is not a number) is written
		// before it: code + " - " + nom, 6 + "261216" (GenCodeBarre)
		if (b instanceof String && !((String) b).trim().isEmpty() && (o instanceof String || o instanceof fr.pcsoft.wdjava.core.types.WDChaineA
				|| o instanceof fr.pcsoft.wdjava.core.types.WDChaineU || !((String) b).trim().matches("[-+]?(\\d+[.,]?\\d*|[.,]\\d+)"))) return new fr.pcsoft.wdjava.core.types.WDChaineU(texte(a) + b);
		return resultat(nombre(a).add(nombre(b)));
	}

	public WDObjet opMoins(Object o) {
		return resultat(nombre(getValeur()).subtract(nombre(o)));
	}

	public WDObjet opMult(Object o) {
		return resultat(nombre(getValeur()).multiply(nombre(o)));
	}

	public WDObjet opDiv(Object o) {
		BigDecimal d = nombre(o);
		if (d.signum() == 0) throw new fr.pcsoft.wdjava.core.erreur.WDException("Division par 0");
		return resultat(nombre(getValeur()).divide(d, 12, RoundingMode.HALF_UP));
	}

	public WDObjet opMod(Object o) {
		return resultat(nombre(getValeur()).remainder(nombre(o)));
	}

	public void opInc() {
		setValeur(opPlus(1L));
	}

	public void opDec() {
		setValeur(opMoins(1L));
	}

	// ----- comparisons -----
	/** Compares as numbers when both sides are numbers (or one is a number and the other reads as one), else as texts. */
	public int compare(Object o) {
		Object a = getValeur(), b = brut(o);
		boolean na = estNumerique(a), nb = estNumerique(b);
		if ((na && nb) || (na && b == null) || (nb && a == null)
				|| (na && texte(b).trim().matches("[-+]?\\d+([.,]\\d*)?")) || (nb && texte(a).trim().matches("[-+]?\\d+([.,]\\d*)?")))
			return nombre(a).compareTo(nombre(b));
		if (na && texte(b).isEmpty()) return nombre(a).signum() == 0 ? 0 : 1;
		if (nb && texte(a).isEmpty()) return nombre(b).signum() == 0 ? 0 : -1;
		return Integer.signum(texte(a).compareTo(texte(b)));
	}

	public boolean opEgal(Object o, int options) {
		return compare(o) == 0;
	}

	public boolean opDiff(Object o) {
		return !opEgal(o, 0);
	}

	public boolean opInf(Object o) {
		return compare(o) < 0;
	}

	public boolean opInfEgal(Object o) {
		return compare(o) <= 0;
	}

	public boolean opSup(Object o) {
		return compare(o) > 0;
	}

	public boolean opSupEgal(Object o) {
		return compare(o) >= 0;
	}

	/** The character at a 1-based position ("" past the end). */
	public WDObjet extraireChaine(int position) {
		String s = getString();
		return new fr.pcsoft.wdjava.core.types.WDChaineU(position >= 1 && position <= s.length() ? s.substring(position - 1, position) : "");
	}

	// ----- properties (controls override) -----
	public WDObjet getProp(EWDPropriete p) {
		if (p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_VALEURBRUTE) return this;
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Propriété " + p + " inconnue");
	}

	public void setProp(EWDPropriete p, Object v) {
		if (p == EWDPropriete.PROP_VALEUR) setValeur(v);
		else throw new fr.pcsoft.wdjava.core.erreur.WDException("Propriété " + p + " inconnue");
	}

	public void setProp(EWDPropriete p, int v) {
		setProp(p, (Object) v);
	}

	public void setProp(EWDPropriete p, boolean v) {
		setProp(p, (Object) v);
	}

	public byte[] getDonneeBinaire() {
		Object v = getValeur();
		return v instanceof byte[] ? (byte[]) v : getString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	public WDObjet getClone() {
		return new WDObjet(getValeur());
	}
}
