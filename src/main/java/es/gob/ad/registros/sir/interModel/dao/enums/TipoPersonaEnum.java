package es.gob.ad.registros.sir.interModel.dao.enums;

public enum TipoPersonaEnum {

	/**
	 * The codes '1' and '2' are the values that getEnumById matches; codigoRegage repeats the
	 * constant name.
	 */
	PERSONA_FISICA('1', "Persona f\u00c3\u00adsica", "PERSONA_FISICA"), PERSONA_JURIDICA('2', "Persona jur\u00c3\u00addica", "PERSONA_JURIDICA");

	/** The codigo. */
	private final char codigo;

	/** The desc. */
	private final String desc;

	private final String codigoRegage; 
	/**
	 * Instantiates a new tipo persona enum.
	 *
	 * @param cod
	 *            the cod
	 * @param desc
	 *            the desc
	 * @param cod_regage
	 *            the cod_regage
	 */
	TipoPersonaEnum(char cod, String desc, String cod_regage) {
		this.codigo = cod;
		this.desc = desc;
		this.codigoRegage = cod_regage;
	}

	/**
	 * Gets the codigo.
	 *
	 * @return the codigo
	 */
	public char getCodigo() {
		return codigo;
	}

	/**
	 * Gets the descripcion.
	 *
	 * @return The desc
	 */
	public String getDescripcion() {
		return desc;
	}

	public String getCodigoRegage() {
		return codigoRegage;
	}

	/**
	 * Gets the enum by id.
	 *
	 * @param id
	 *            the id
	 * @return the enum by id
	 */
	public static TipoPersonaEnum getEnumById(char id) {
		// Returns null when no constant has the given code, so callers must check for null.
		TipoPersonaEnum res = null;
		for (TipoPersonaEnum tipos : TipoPersonaEnum.values()) {
			if (tipos.getCodigo() == id) {
				res = tipos;
				break;
			}
		}
		return res;
	}

	/**
	 * Gets the enum by id string
	 * 
	 * @param id
	 *            the id, whose first character is the codigo
	 * @return the enum by id
	 */
	public static TipoPersonaEnum getEnumById(String id) {
		// Only the first character is compared, so "1X" also gives PERSONA_FISICA. A null id
		// throws NullPointerException and an empty one throws StringIndexOutOfBoundsException.
		// Returns null when nothing matches.
		TipoPersonaEnum res = null;
		for (TipoPersonaEnum tipos : TipoPersonaEnum.values()) {
			if (tipos.getCodigo() == id.charAt(0)) {
				res = tipos;
				break;
			}
		}
		return res;
	}

}
