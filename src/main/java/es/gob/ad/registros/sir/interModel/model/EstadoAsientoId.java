package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Clave de EstadoAsiento: asiento, oficina destino y estado.
 */
public class EstadoAsientoId implements Serializable {

	/** The cd asiento. */
	private Long cdAsiento;

	/** The cd en rg destino. */
	private String cdEnRgDestino;

	/** The cd estado. */
	private String cdEstado;

	/**
	 * Hibernate needs a no-argument constructor to build the key.
	 */
	public EstadoAsientoId() {
	}

	public EstadoAsientoId(Long cdAsiento, String cdEnRgDestino, String cdEstado) {
		this.cdAsiento = cdAsiento;
		this.cdEnRgDestino = cdEnRgDestino;
		this.cdEstado = cdEstado;
	}

	/**
	 * Compares all three key parts and tolerates nulls. Keep this in step with the fields so
	 * sessions can find entities by key.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof EstadoAsientoId)) {
			return false;
		}
		EstadoAsientoId other = (EstadoAsientoId) o;
		return Objects.equals(cdAsiento, other.cdAsiento) && Objects.equals(cdEnRgDestino, other.cdEnRgDestino)
				&& Objects.equals(cdEstado, other.cdEstado);
	}

	/**
	 * Must use the same fields as equals.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(cdAsiento, cdEnRgDestino, cdEstado);
	}
}
